import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class KsilixSearch
{
	public static void main(String args[]) throws IOException
	{
		/* Eger parametre filename parametresi gonderilmemisse */
		if(args.length < 1){
			System.out.println("Parameter filename Not Found");
			System.exit(0);
		}
		/* Arama yapilacak dosyayi ac */
		FileInputStream fis = new FileInputStream(args[0]); 
		new KsilixSearch(fis);
	}
	
	/**
	 * Each record is an int id followed by four UTF strings. The order must match what KsilixSort
	 * writes.
	 */
	public KsilixSearch(InputStream instr) throws IOException
	{
		/* Ilgili kaydin bulunup bulunmadigini soyleyecek flag */
		boolean isFind = false;
		
		/* Anahtar klavyeden okuycaz icin gerekli nesnelerimiz */
		InputStreamReader isr = new InputStreamReader(System.in);
    	BufferedReader br = new BufferedReader(isr);
    	
		/* Input stream uzerinden veri okuyacak Data stream nesnesi */
		System.out.print("Please Enter Customer ID: ");
		// Non-numeric input throws NumberFormatException out of the constructor.
		int query = Integer.parseInt(br.readLine()); 
		DataInputStream in = new DataInputStream(instr);
		try{
		while(true)
		{
			int customerId = in.readInt();
			String name = in.readUTF();
			String surname = in.readUTF();
			String city = in.readUTF();
			String country = in.readUTF();
			// The file must be sorted by ascending id. For query 15, the search stops after
			// reading id 20. Only the first matching record is printed.
			if(query == customerId)
			{
				System.out.println("For ID "+customerId);
				System.out.println("Name: "+name);
				System.out.println("Surname: "+surname);
				System.out.println("City "+city);
				System.out.println("Country "+country);
				isFind = true;
			}
			/* Dosyadakiler siralandigindan dolayi o an eristigimiz ID 
			   bizim istedigimizden buyukse geriye kalan kayitlarin hic birisi
			   bizim aradigimiz ID ye sahip olamaz bu nedenle aramayi durdur */
			if(isFind == true || (customerId > query)) break;  
		  } 
		}
		catch(EOFException ex) {}
		// Reached at end of file or on a larger id; a cut-off record also ends the search here.
		if(isFind == false)
			System.out.println("Customer Not Found");
		in.close();
	}
}
