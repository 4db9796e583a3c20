/*
 * A Traveller that also carries a driving licence number, which its toString adds after the name,
 * age and route.
 */
package dormerix;

public class Driver extends Traveller
{
    private String licenceNo;

    public String toString()
    {
        return new String("Driver: " + getName() + " " + getSurname() + " (" + getAge() + ") " + getLeave() + "-" + getArrive() + " LicenceNo:" + licenceNo);
    }

    public Driver(String name, String surname, int age, String licenceNo)
    {
        super(name, surname, age);
        this.licenceNo = licenceNo;
    }

    public Driver(String name, String surname, int age, String licenceNo, String leave, String arrive)
    {
        // The five-argument superclass constructor takes the route, which Journey.setDriver
        // compares before accepting a driver.
        super(name, surname, age, leave, arrive);
        this.licenceNo = licenceNo;
    }

    public String getLicenceNo()
    {
        return licenceNo;
    }

    public void setLicenceNo(String licenceNo)
    {
        this.licenceNo = licenceNo;
    }
}
