/*
 * Remote reservation service that keeps its routes in an in-memory list of Journey objects. Routes
 * are keyed by leave and arrive, compared ignoring letter case, and getJourney finds one. The
 * traveller methods use the traveller's own leave and arrive to pick the route, then delegate to
 * it.
 */
import java.util.Vector;

import dormerix.Traveller;

public class ReservationImpl extends java.rmi.server.UnicastRemoteObject 
	implements ReservationInterface {
	
	Vector journeyList = new Vector();

	public ReservationImpl() throws java.rmi.RemoteException {}

	/**
	 * Linear scan that returns the first case-insensitive match, or null when no route matches;
	 * the add, delete and traveller methods all build on it.
	 */
	public Journey getJourney(String leave, String arrive) throws java.rmi.RemoteException {
		for (int x=0;x<journeyList.size();x++){
			Journey temp = (Journey)journeyList.elementAt(x);
			if (temp.getLeave().equalsIgnoreCase(leave) &&
				temp.getArrive().equalsIgnoreCase(arrive)) 
				return temp;
		}
		return null;
	}
		
	public synchronized boolean insertTraveller(Traveller someone) throws java.rmi.RemoteException {
		Journey jou = getJourney(someone.getLeave(),someone.getArrive());
		// A traveller whose leave/arrive pair has no route gives false without touching any
		// Journey.
		if (jou==null) return false;
		return jou.insertTraveller(someone);
	}
		
	public synchronized boolean deleteTraveller(Traveller someone) throws java.rmi.RemoteException {
		Journey jou = getJourney(someone.getLeave(),someone.getArrive());
		if (jou==null) return false;
		return jou.deleteTraveller(someone);
	}
	
	/**
	 * A route that already exists, in any letter case, is rejected with false. Synchronized, so
	 * two clients adding the same route at once store it only once.
	 */
	public synchronized boolean addJourney(String leave, String arrive, int capacity) throws java.rmi.RemoteException {
		if (getJourney(leave,arrive)!=null) 
			return false;
		Journey temp = new Journey(leave,arrive);
		temp.setCapacity(capacity);
		journeyList.addElement(temp);
		return true;
	}
	public boolean deleteJourney(String leave, String arrive) throws java.rmi.RemoteException {
		Journey temp = getJourney(leave,arrive);
		if (temp==null) 
			return false;
		journeyList.removeElement(temp);
		return true;
	}
	/**
	 * Returns new two-element arrays of leave and arrive, one per route in list order, rather than
	 * the Journey objects themselves.
	 */
	public Vector getJourneyList() throws java.rmi.RemoteException {
		Vector jList = new Vector();
		for (int x=0;x<journeyList.size();x++){
			Journey tempJour = (Journey)journeyList.elementAt(x);
			String[] temp = {tempJour.getLeave(),tempJour.getArrive()};
			jList.addElement(temp);
		}
		return jList;
	}
}
