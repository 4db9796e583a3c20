import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class KsilixSort
{
	public static void main(String args[]) throws IOException
	{
		/* Asagidaki sekilde usagein verilmesi lazim */
		if(args.length < 2){
			System.out.println("usage: java KsilixSort inputfile outputfile");
			System.exit(0);
		}
		/* Siralanacak kayitlarin bulundugu dosyayi ac */
		FileInputStream fis = new FileInputStream(args[0]);
		/* Siralanmis kayitlarin yazilacagi dosyayi ac */
		FileOutputStream fos = new FileOutputStream(args[1]);
		new KsilixSort(fis,fos);
	}
	
	/**
	 * Loads every record into memory, sorts by id with insertion, and writes the same format back.
	 */
	public KsilixSort(InputStream instr, OutputStream outstr) throws IOException
	{
		/* Musteri nesnelerinin tutulacagi dinamik dizi */	
		Vector customers = new Vector();
		
		/* Input stream uzerinden veri okuyacak Data stream nesnesi */
		DataInputStream in = new DataInputStream(instr);
		/* Dosya sonu EOFException ile anlasilir */
		/* Gecici olarak kullanacagimiz degiskenler */  
		int id; String name,surname,city,country;
	 	// End of input is signalled by EOFException. A record cut off partway is dropped.
	 	try {
	 		while(true) /* Dosya bitene kadar */
	 		{
				/* Veriyi DataInputStream araciligiyla tiplerine gore oku */
				id = in.readInt();
				name = in.readUTF();
				surname = in.readUTF();
				city = in.readUTF();
				country = in.readUTF();
				
				/* Uygun kaydi olusturalim */
				Customer cs = new Customer(name, surname, city, country, id);
				
				/* Okunan kaydi Vectore id sirasina uygun yere ekle */
				boolean isInserted = false; /* Eklendi mi bilgisi */
				/* Musteri sayisiyla dogru orantili olarak calisacak dongumuz */
				for(int x=0;x<customers.size();x++)
				{
					// Each record is inserted before the first strictly larger id, so equal ids
					// keep input order. Input 5a, 3, 5b becomes 3, 5a, 5b. Each insert scans the
					// list, so the total work grows with the square of the count.
					Customer current = (Customer)customers.elementAt(x);
					/* Mevcuttaki bir musterinin id si bizimkinden buyuk
					   ozaman biz listeye bu konuma ekleriz */
					if( current.id > cs.id) {
						isInserted = true;
						customers.add(x,cs);
						break;
					}
				}
				/* Eger biz listeye eklenenlerin en buyugu isek
				   listenin sonuna ekle */
				if(isInserted == false) customers.addElement(cs);
			}
		}catch(EOFException ex) {}
		/* input Data stream nesnemiz artik gerekmiyor kapat */
		in.close();
		/* Siralama yapildi simdi artik Dosyaya yazalim */
		DataOutputStream out = new DataOutputStream(outstr);
		/* Musteri sayisiyla dogru orantili olarak calisacak dongumuz */
		for(int x=0;x<customers.size();x++)
		{
			Customer cs = (Customer)customers.elementAt(x); /* Mevcuttaki Customer nesnemiz */
			// Write order must match the read order used here and in KsilixSearch.
			out.writeInt(cs.id); out.writeUTF(cs.name); out.writeUTF(cs.surname);
			out.writeUTF(cs.city); out.writeUTF(cs.country);
		}
		// Closing the data stream also closes outstr.
		out.close();
	}
	
	/**
	 * Inner class; fields are read directly by the sort and the writer.
	 */
	class Customer
	{
		String name; String surname;
	  	String city; String country;
	  	int id; 
	  	public Customer(String n, String s, String c, String co, int i)
	  	{ name = n; surname = s; city = c; country = co; id = i; }
	}
}
