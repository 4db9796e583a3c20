import java.io.Serializable;
import java.util.Arrays;

import dormerix.Traveller;

/**
 * A route with fixed departure and arrival. Slots 0 to numberOfPassengers-1 are always filled.
 */
public class Journey implements Serializable
{
	/* Passenger class nesnelerini tutan dizi */
	private Traveller [] passengerList;
	/* Kac yolcu oldugu sayisi */
	private int numberOfPassengers;
	/* Kalkis noktasi */
	private String leave;	
	/* Varis noktasi */
	private String arrive;
	/* Aracin kapasitesi */
	private int capacity;

	/** Journey sinifinin yapilandiricisi 
	 * Varsayilan olarak kalkis ve varis yerleri N/A dir.
	 * Kapasiteyide varsayilan olarak 40 aliyoruz.
	 */
	public Journey()
	{
		leave = "N/A";
		arrive = "N/A";
		numberOfPassengers = 0;
		// The array starts with 40 slots; setCapacity grows it for a larger capacity.
		passengerList = new Traveller[40];
		capacity = 40;
	}
	
	/** Parametrik Journey sinifinin yapilandiricisi 
	 * Kullanici kendi kalkis ve varis noktalarini girmiystir.
	 * Kapasiteyide ozellikle belirtmezseniz 40 aliyoruz.
	 * @param from Kalkis noktamizi belirtir
	 * @param to Varis noktamizi belirtir
	 */
	public Journey(String from, String to) 
	{ 
		leave = from;  
		arrive = to;  
		numberOfPassengers = 0; 
		passengerList = new Traveller[40]; 
		capacity = 40; 
	}

	/**Journey sinifina yeni bir yolcu yerlestiriyoruz.
	 * Eger son yolcudan sonra yer varsa
	 * ve bu yolcunun gidecegi yerler bizim hedefimizsa yerlestir.
	 * @param someone Yolcunun sahip oldugu bilgiler
	 * @return somOne nesnesi Journey de yerlesebildiyse true dondur.
	 * */
	public synchronized boolean insertTraveller(Traveller someone)
	{
		//dormerix dolu mu ?
		if( getCapacity() == numberOfPassengers) return false; 
		/* Hedef le varmak isleyen yolcular bizim yolcular mi ? */
		if( !arrive.equalsIgnoreCase(someone.getArrive()) ) return false;  
		/* Kalkis noktasi ayni yolculardan mi ? */
		if( !leave.equalsIgnoreCase(someone.getLeave())) return false; 
		// New passengers go at the end. Both city checks above ignore case.
		passengerList[numberOfPassengers] = someone; 
		numberOfPassengers++; 
		return true;
	}

	/** Yolculuk icin ekledigimiz yolcuyu silmek icin kullanilir.
	 * Eger bu yolcu listede var ise siler ve yerine en son yolcuyu koyar.
	 * @param someone silinmek istenen yolcunun bilgilerini icerir.
	 * @return Silme islemi basarili olursa true degerini dondurur.
	 */
	public synchronized boolean deleteTraveller(Traveller someone)
	{	
		for(int x=0;x<numberOfPassengers;x++)
		{
		   // Matching uses Traveller.equals, so the match rule belongs to Traveller.
		   if( someone.equals(passengerList[x]))
		   {
		   		// The last passenger fills the hole, so order is not kept. With one passenger, the
		   		// entry overwrites itself and the count drops to 0.
		   		passengerList[x] = getLastTraveller();
		   		numberOfPassengers--;
		   		return true;
		   }
		}
		return false;
	}
	/**
	 * This overloads equals(Journey), not equals(Object). It compares only the route, ignoring
	 * case, and ignores passengers and capacity.
	 */
	public boolean equals(Journey jou) 
	{
		if( leave.equalsIgnoreCase(jou.getLeave()) && arrive.equalsIgnoreCase(jou.getArrive()) )
			return true;
		return false;
	}
	/**
	 * Valid only when the count is above 0; deleteTraveller calls it only after a match.
	 */
	private synchronized Traveller getLastTraveller(){ return passengerList[numberOfPassengers-1]; }
	public synchronized int getCapacity() { return capacity; }
	/**
	 * Zero or negative values are ignored. A capacity above the array's length grows the array.
	 */
	public synchronized void setCapacity(int cap) 
	{ if(cap > 0)  capacity = cap; if(cap > passengerList.length) passengerList = Arrays.copyOf(passengerList, cap); }
	public synchronized int getNumberOfPassengers() { return numberOfPassengers; }
	public synchronized String getLeave() { return leave; }
	public synchronized void setLeave(String from) { leave = from; }
	public synchronized String getArrive() { return arrive; }
	public synchronized void setArrive(String to) { arrive = to; }
	public synchronized String toString() 
	{ return new String("Journey : "+leave+"-"+arrive+" with "+getNumberOfPassengers()+" passengers."); }
	/**
	 * Shallow copy of all slots. Callers share the Traveller objects, and slots past the count
	 * may be null or stale.
	 */
	public synchronized Traveller[] getPassengers() { return passengerList.clone(); }
}
