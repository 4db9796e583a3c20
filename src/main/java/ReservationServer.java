/*
 * Starts the reservation service by installing an RMI security manager and binding a
 * ReservationImpl under the name Reservation_Server in the local registry.
 */
import java.rmi.Naming;
import java.rmi.RMISecurityManager;

public class ReservationServer
{
	public static void main(String args[])
  	{
		System.setSecurityManager(new RMISecurityManager());
		try {
			ReservationImpl reservationServer = new ReservationImpl();
			// rebind replaces any object already bound under this name.
			Naming.rebind("Reservation_Server",reservationServer);
			System.out.println("Reservation Server is started...");
    	}
    	catch (Exception e) {
			System.out.println(e);
			e.printStackTrace();
		}
	}
}
