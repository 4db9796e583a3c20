/*
 * Models one bus trip with a route, a vehicle and a fixed-size passenger array. Every constructed
 * Journey appends itself to a static Vector and takes its index there as id. A static counter
 * tallies passengers over all journeys, so ids and totals are shared by the whole program.
 * Travellers are accepted only when their leave and arrive match the route and the vehicle's
 * capacity is not reached.
 */
package dormerix;

import java.util.Vector;

public class Journey
{
    private Traveller[] passengerList;
    private Driver driver;
    private int numberOfPassengers;
    private int id;
    private String leave, arrive;
    private static int numberOfCustomers;
    private static Vector buses = new Vector();
    private Dormerix dormerix;

    public Journey()
    {
        // This constructor leaves dormerix and passengerList null, so setDormerix must run before
        // insertTraveller or toString.
        dormerix = null; leave = arrive = "N/A"; numberOfPassengers = 0;
        id = buses.size(); buses.addElement(this);
    }

    public Journey(Dormerix iDormerix, String iLeave, String iArrive)
    {
        dormerix = iDormerix; leave = iLeave; arrive = iArrive;
        numberOfPassengers = 0;
        passengerList = new Traveller[dormerix.getCapacity()];

        // Ids follow creation order: the first journey gets 0, the next 1.
        id = buses.size(); buses.addElement(this);
    }

    public boolean insertTraveller(Traveller customer)
    {
        // Example: with capacity 30 and 30 passengers, or a traveller going Ankara-Izmir on an
        // Ankara-Bursa journey, the result is false and nothing changes.
        if ((dormerix.getCapacity() == numberOfPassengers)
            || !arrive.equalsIgnoreCase(customer.getArrive())
            || !leave.equalsIgnoreCase(customer.getLeave()))
            {
                return false;
            }
        else
        {
            passengerList[numberOfPassengers] = customer;
            numberOfPassengers++; numberOfCustomers++;
            return true;
        }
    }

    public boolean deleteTraveller(Traveller customer)
    {
        for (int i = 0; i < numberOfPassengers; i++)
        {
            if (customer.equals(passengerList[i]))
            {
                // The last passenger fills the freed slot.
                passengerList[i] = getLastTraveller();
                // Only slots below numberOfPassengers are current, and the moved entry stays in
                // its old slot too, so deleting A from [A, B, C] leaves [C, B, C] with a count of
                // 2.
                numberOfPassengers--; numberOfCustomers--;
                return true;
            }
        }
        return false;
    }

    private Traveller getLastTraveller()
    {
        return passengerList[numberOfPassengers-1];
    }

    public void setDormerix(Dormerix ot)
    {
        this.dormerix = ot;
        // The new array is empty, but numberOfPassengers keeps its old value.
        passengerList = new Traveller[this.dormerix.getCapacity()];
    }

    public Dormerix getDormerix()
    {
        return dormerix;
    }

    public Driver getDriver()
    {
        return driver;
    }

    public void setDriver(Driver driver)
    {
        // A driver whose route differs is ignored without any signal.
        if (arrive.equalsIgnoreCase(driver.getArrive()) && leave.equalsIgnoreCase(driver.getLeave()))
        {
            this.driver = driver;
        }
    }

    public static int getNumberOfCustomers()
    {
        return numberOfCustomers;
    }

    public int getNumberOfPassengers()
    {
        return numberOfPassengers;
    }

    public static Vector getBuses()
    {
        return (Vector)buses.clone();
    }

    public static String[] getBusesInfo()
    {
        String[] infos = new String[buses.size()];
        for (int i = 0; i < buses.size(); i++)
        {
            infos[i] = String.valueOf(((Journey)buses.get(i)).getId());
        }

        return infos;
    }

    public int getId()
    {
        return id;
    }

    public String getLeave()
    {
        return leave;
    }

    public void setLeave(String iLeave)
    {
        leave = iLeave;
    }

    public String getArrive()
    {
        return arrive;
    }

    public void setArrive(String iArrive)
    {
        arrive = iArrive;
    }

    public String toString()
    {
        return new String("Journey "+id+": "+leave+"-"+arrive+" with "+dormerix.getInfo());
    }

    public Traveller[] getPassengers()
    {
        return passengerList.clone();
    }

}
