import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

class McCalcClient 
{
   public static void main(String args[]) throws Exception
   {
   		// Default multicast group, replaced by the first argument.
   		String host = "235.235.235.235";
   		/* Multicast adresini parametre olarak alabiliyoruz. 
   		   Eger parametre verilmemisse 235.235.235.235
   		   adresini kullaniyoruz. */
   		if(args.length > 0)
   			host = args[0]; 
   		
   		/* Multicast grup adresini coz */
   		InetAddress IPAddress = InetAddress.getByName(host);
   		/* Multicast uygulamamizi olusturalim */
   		MulticastSocket calcClientSocket = new MulticastSocket();
				
   		/* TTL degerini 255 vererek paketin yerel agin disina
   		   cikabilmesini sagliyoruz */
   		calcClientSocket.setTimeToLive(255);
		/* Cevap 5000 ms icinde gelmezse alim zaman asimina ugrasin */
		calcClientSocket.setSoTimeout(5000);

		/* Multicaste gonderecegimiz mesaj calistirdigimiz 
		    makinin klavyesinden gelecek */
		System.out.print("Lutfen iki adet sayi giriniz:");
		BufferedReader readNumbers =  new BufferedReader(new InputStreamReader(System.in));
		// readLine returns null at end of input, and the getBytes call below then throws.
		String sentence = readNumbers.readLine();
		
		/* MC sunucudan gelen cevap */
		String result = null;
		
		/* Gonderdigimiz veriyi byte tipine donusturuyoruz */
		byte[] sendData = sentence.getBytes();
      	/* Alinacak verinin maximum uzunlugu */
      	byte[] receiveData = new byte[65508];
      	/* MC e koyacagimiz paket */
      	DatagramPacket sendPacket = new DatagramPacket(sendData, sendData.length, IPAddress, 2468);      	
      	/* MC sunucudan aldigimiz cevap paketi */
      	DatagramPacket resultPacket = new DatagramPacket(receiveData, receiveData.length);
      	// The loop ends only when no reply comes within 5000 ms. The timeout lands in the catch
      	// and the program returns; any other error ends it with that error. The socket is
      	// closed either way.
      	try
   		{
      		/* Multicast sunucuya iletilerimizi gonderiyoruz */
      		calcClientSocket.send(sendPacket);	 
      		System.out.println("Paket Gonderildi.Cevap Bekleniyor...");
	  		/* Gelen tum mesajlari yazdirmak icin */
	  		while(true)
	  		{
	  			// Birden fazla cevap gelebilir; her alimdan once
	  			// paket uzunlugunu tampon boyutuna geri ayarliyoruz.
	  			resultPacket.setLength(receiveData.length);
	  			// Replies larger than the buffer are truncated. The request was sent to port 2468.
	  			calcClientSocket.receive(resultPacket);
		    	// Uses the received length, so leftover bytes from an earlier, longer reply are
		    	// not printed. Both sides use the default charset.
		    	result = new String(resultPacket.getData(),0,resultPacket.getLength());  
		   	    System.out.print("Cevap "+resultPacket.getAddress());
		   	    System.out.print(" port "+resultPacket.getPort());
		   	    System.out.println(" Icerik "+result);
	  		}
		}	
		catch(SocketTimeoutException e){return;}
		finally{calcClientSocket.close();}
   }
}
