/*
 * Desktop entry point for the bus journey demo: it builds journeys, a driver and travellers and
 * logs the results to a Console window.
 */
package dormerix;

import java.util.Vector;

public class DormerixFirm
{
    /**
     * Field initializers run before the constructor body, so the window exists before the first
     * append.
     */
    Console myConsole = new Console("Otubus Firm Trial");

    public DormerixFirm()
    {
        Journey dormerix1 = new Journey(new Mer403(), "Ankara", "Bursa");
        Journey dormerix2 = new Journey(new Safir(), "Eskisehir", "Bursa");
        // Not stored in a variable, but the Journey constructor adds it to the static bus list, so
        // it still appears in the loop below with id 2.
        new Journey(new Mer403(), "Istanbul", "Bursa");

        // getBuses returns a copy of the Vector, so this loop works on a fixed snapshot of the
        // registered journeys.
        Vector allDormerix = Journey.getBuses();

        for (int i = 0; i < allDormerix.size(); i++)
        {
            myConsole.append(allDormerix.elementAt(i).toString());
        }

        Driver driver1 = new Driver("Ahmet", "Kara", 21, "AS-19-22");
        myConsole.append(driver1.toString());

        Traveller passenger1 = new Traveller("Mehmet", "Baysan", 19);
        myConsole.append(passenger1.toString());
        myConsole.append(((Traveller) driver1).toString());
        myConsole.append(passenger1.toString());

        myConsole.append("Traveller inserted: " + dormerix1.insertTraveller(passenger1));
        passenger1.setLeave("Ankara");
        passenger1.setArrive("Bursa");
        myConsole.append("Traveller inserted: " + dormerix1.insertTraveller(passenger1));
        myConsole.append("Total Customer: " + Journey.getNumberOfCustomers() + " Journey 1 Passenger Number: " + dormerix1.getNumberOfPassengers());

        Traveller passenger2 = new Traveller("Mahmut", "Boyaci", 19, "Eskisehir", "Bursa");
        myConsole.append("Traveller inserted: " + dormerix2.insertTraveller(passenger2));
        myConsole.append("Total Customer: " + Journey.getNumberOfCustomers() + " Journey 1 Passenger Number: " + dormerix1.getNumberOfPassengers());
    }

    public static void main(String[] args)
    {
        new DormerixFirm();
    }
}
