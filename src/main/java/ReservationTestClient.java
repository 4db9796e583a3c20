/*
 * Console client that runs through the reservation service step by step and prints its state at
 * each stage. It looks up the server by host name, adds an Istanbul–Ankara route and lists the
 * routes. It then books two travellers, first on a Journey returned by getJourney and then through
 * the server's insertTraveller. Passenger counts are printed after each step and after fetching
 * the route again, so the output shows which changes the server kept.
 */
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.util.Vector;

import dormerix.Traveller;

public class ReservationTestClient
{
	static Vector journeyList;// lokalde yapilan filtrelemelerde kullanilacak olan journey listesi
	static boolean isInserted;// lokalde journey'e veya sunucuda journey'e yolcu eklemede kullanilan degisken
	
	public static void main(String args[])
	{
		String serverName="localhost";
	
		System.setSecurityManager(new RMISecurityManager());
		
		// Only the first argument is read, as the registry host; without one the client stays on
		// localhost.
		if( args.length > 0)	serverName = args[0];
		else
		{
			System.out.println("usage:java ReservationTestClient [hostname]");
			System.out.println("ReservationTestClient started with localhost."+"\n");
		}
		
		try{	ReservationInterface reservationServer = (ReservationInterface)Naming.lookup("//"+serverName+"/Reservation_Server");

				journeyList = reservationServer.getJourneyList();
				System.out.println("Yeni Journey eklemeden once Journey Listesinin boyutu :"+journeyList.size());
				//yeni bir journey nesnesi olusturalim
				reservationServer.addJourney("Istanbul","Ankara",40);
				System.out.println("Reservation Server'a yeni Journey eklendi.");
				//guncel journey listesini tekrar elde ediyoruz ve museri gordugumuz seferleri gosteriyoruz
				journeyList = reservationServer.getJourneyList();
				System.out.println("Yeni Journey eklendikten sonra Journey Listesinin boyutu :"+journeyList.size()+"\n");
				//journeyList dizisindeki geniz ve varis yerlerini yazdiriyoruz.
				System.out.println("Su anki gecerli Seferler:");
				for(int x=0;x<journeyList.size();x++){
					// Each element is the leave/arrive pair built by getJourneyList, not a
					// Journey.
					String[] temp = (String[])journeyList.elementAt(x);
					System.out.println("\t"+(x+1)+". "+temp[0]+"-"+temp[1]);
				}
				//gerekli travellerlari
				Traveller omerBoyaci = new Traveller("Ahmet","Yildiz",22,"Istanbul","Ankara");
				Traveller mahmutBoyaci = new Traveller("Kemal","Yildiz",17,"Istanbul","Ankara");
				//local ist-ank journey nesnesini alalim
				Journey oneJourney = reservationServer.getJourney("Istanbul","Ankara");
				System.out.println("\nIst-Ank Journey nesnesi Sunucudan indirildi.");
				System.out.println("Gelen Journey (Local) nesnesinde "+oneJourney.getNumberOfPassengers()+" yolcu var."+"\n");
				//local journey objesine iki yolcu ekleyelim
				isInserted=oneJourney.insertTraveller(omerBoyaci);
				if (!isInserted)
					System.out.println(omerBoyaci+" is not inserted...");
				isInserted=oneJourney.insertTraveller(mahmutBoyaci);
				if (!isInserted)
					System.out.println(mahmutBoyaci+" is not inserted...");
				System.out.println("Local Journey nesnesine iki yolcu eklendi.");
				System.out.println("Local Journey nesnesinde "+oneJourney.getNumberOfPassengers()+" yolcu var."+"\n");
				//tekrar lokal nesneye istanbul-ankara journey'ini yukleyelim
				oneJourney = reservationServer.getJourney("Istanbul","Ankara");
				System.out.println("Local nesne sunucudan tekrar alinarak guncellendi.");
				System.out.println("Local Journey nesnesinde "+oneJourney.getNumberOfPassengers()+" yolcu var."+"\n");
				//sunucudaki journey'e ekleyelim
				isInserted = reservationServer.insertTraveller(omerBoyaci);
				if (!isInserted)
					System.out.println(omerBoyaci+" is not inserted...");
				isInserted = reservationServer.insertTraveller(mahmutBoyaci);
				if (!isInserted)
					System.out.println(mahmutBoyaci+" is not inserted...");
				System.out.println("Remote Journey nesnesine iki yolcu eklendi.");
				// This count still comes from the object fetched before the remote inserts, so it
				// shows only what that object held.
				System.out.println("Local Journey nesnesinde "+oneJourney.getNumberOfPassengers()+" yolcu var."+"\n");
				//tekrar lokal nesneye istanbul-ankara journey'ini yukleyelim
				oneJourney = reservationServer.getJourney("Istanbul","Ankara");
				System.out.println("Local nesne sunucudan tekrar alinarak guncellendi.");
				System.out.println("Local Journey nesnesinde "+oneJourney.getNumberOfPassengers()+" yolcu var.");
		}
		catch(Exception e) {
			System.out.println ("Got exception: " + e);
			e.printStackTrace();
		}
	}
}
