/*
 * Remote contract of the reservation service: routes are added, removed and listed by leave and
 * arrive names, and travellers are booked onto or removed from the route that matches their own
 * endpoints.
 */
import java.util.Vector;

import dormerix.Traveller;

public interface ReservationInterface extends java.rmi.Remote {
	public Journey getJourney(String leave, String arrive) throws java.rmi.RemoteException;
	public boolean addJourney(String from, String to, int capacity) throws java.rmi.RemoteException;
	public boolean deleteJourney(String from, String to) throws java.rmi.RemoteException;
	public Vector getJourneyList() throws java.rmi.RemoteException;
	public boolean insertTraveller(Traveller someone) throws java.rmi.RemoteException;
	public boolean deleteTraveller(Traveller someone) throws java.rmi.RemoteException;
}
