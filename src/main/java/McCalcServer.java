/*
 * Joins a multicast group and then loops forever. Each datagram is read as text and split on
 * whitespace. The reply is the sum of its two integers, or an error text, sent back by unicast to
 * the sender's address and port. One buffer and one packet object are reused for every request.
 */
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.StringTokenizer;

/**
 * Multicast calculator server for McCalcClient: it joins the group on port 2468 and answers each
 * line of two integers with their sum, sent back to the sender.
 */
class McCalcServer
{
   public static void main(String args[]) throws Exception
   {
   		// Default multicast group, replaced by the first argument, as in the client.
   		String host = "235.235.235.235";
   		if(args.length > 0)
   			host = args[0];

   		/* Multicast grubuna katilalim */
   		MulticastSocket calcServerSocket = new MulticastSocket(2468);
   		calcServerSocket.joinGroup(InetAddress.getByName(host));
   		System.out.println("McCalcServer " + host + " grubunda port 2468 uzerinde bekliyor.");

      	// A datagram longer than this buffer is cut to the buffer length when it is received.
      	byte[] receiveData = new byte[65508];
      	DatagramPacket requestPacket = new DatagramPacket(receiveData, receiveData.length);
   		while(true)
   		{
   			// receive shrinks the packet length to the datagram it got, so the length is reset
   			// each round; without this a short request would cap the size of the next one.
   			requestPacket.setLength(receiveData.length);
   			calcServerSocket.receive(requestPacket);
   			// Only the received bytes are decoded, using the platform default charset.
   			String sentence = new String(requestPacket.getData(), 0, requestPacket.getLength());
   			StringTokenizer st = new StringTokenizer(sentence);
   			String result;
   			/* Iki tamsayi degilse hata metni donulur, sunucu calismaya devam eder */
   			try {
   				// Any count other than exactly two tokens takes the same error path as a token
   				// that is not a number.
   				if(st.countTokens() != 2)
   					throw new NumberFormatException();
   				// "3 4" gives "7". The int sum wraps on overflow: "2147483647 1" gives
   				// "-2147483648".
   				result = "" + (Integer.parseInt(st.nextToken()) + Integer.parseInt(st.nextToken()));
   			}
   			catch(NumberFormatException e) {
   				result = "Hata: iki tamsayi giriniz.";
   			}
   			// The reply is encoded with the platform default charset.
   			byte[] sendData = result.getBytes();
   			/* Cevap gonderene geri yollanir */
   			calcServerSocket.send(new DatagramPacket(sendData, sendData.length,
   					requestPacket.getAddress(), requestPacket.getPort()));
   		}
   }
}
