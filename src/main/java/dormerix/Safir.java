/*
 * A Dormerix built with 30 and true, described the same way as Mer403 but under its own model
 * name.
 */
package dormerix;

public class Safir extends Dormerix
{
    public Safir()
    {
        super(30, true);
    }

    public String getInfo()
    {
        String tmp;
        if (isPhoneFree())
        {
            tmp = "Mobile phone is free.";
        }
        else
        {
            tmp = "Mobile phone is forbidden.";
        }


        return new String("Mitsubishi Safir (" + getCapacity() + " person)." + tmp);
    }
}
