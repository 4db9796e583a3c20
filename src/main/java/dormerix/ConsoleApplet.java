/*
 * Runs the same bus journey demo as DormerixFirm but writes its numbered lines into an applet text
 * area. Everything happens in the constructor. Three journeys are registered in Journey's static
 * list, a driver and a passenger are printed, and travellers are inserted while the customer total
 * is reported.
 */
package dormerix;

import java.applet.Applet;
import java.awt.TextArea;
import java.util.Vector;

public class ConsoleApplet extends Applet
{
    TextArea myConsole;
    private int counter;

    public ConsoleApplet()
    {
        counter = 1;
        myConsole = new TextArea();
        myConsole.setColumns(80);
        myConsole.setRows(20);
        myConsole.append("\n");
        add(myConsole, null);

        Journey dormerix1 = new Journey(new Mer403(), "Ankara", "Bursa");
        Journey dormerix2 = new Journey(new Safir(), "Eskisehir", "Bursa");
        new Journey(new Mer403(), "Istanbul", "Bursa");

        Vector allDormerix = Journey.getBuses();

        for (int i = 0; i < allDormerix.size(); i++)
        {
            append(allDormerix.elementAt(i).toString());
        }

        Driver driver1 = new Driver("Ahmet", "Kara", 21, "AS-19-22");
        append(driver1.toString());

        Traveller passenger1 = new Traveller("Mehmet", "Baysan", 19);
        append(passenger1.toString());
        // The cast does not change which toString runs, so this still prints the Driver form with
        // the licence number.
        append(((Traveller) driver1).toString());
        append(passenger1.toString());

        // Tried before setLeave and setArrive and again after, since insertTraveller accepts only
        // a traveller whose leave and arrive match the journey's route.
        append("Traveller inserted: " + dormerix1.insertTraveller(passenger1));

        passenger1.setLeave("Ankara");
        passenger1.setArrive("Bursa");

        append("Traveller inserted: " + dormerix1.insertTraveller(passenger1));
        append("Total Customer: " + Journey.getNumberOfCustomers() + " Journey 1 Passenger Number: " + dormerix1.getNumberOfPassengers());

        Traveller passenger2 = new Traveller("Mahmut", "Boyaci", 19, "Eskisehir", "Bursa");

        append("Traveller inserted: " + dormerix2.insertTraveller(passenger2));
        // getNumberOfCustomers counts across all journeys, while the passenger number shown is
        // still that of dormerix1.
        append("Total Customer: " + Journey.getNumberOfCustomers() + " Journey 1 Passenger Number: " + dormerix1.getNumberOfPassengers());
    }

    public void append(String out)
    {
        myConsole.append(" " + (counter++) + "-\t" + out + "\n");
    }
}
