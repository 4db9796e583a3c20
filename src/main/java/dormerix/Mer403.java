/*
 * A Dormerix built with 45 and false, whose description names the model, its capacity and whether
 * isPhoneFree allows phones.
 */
package dormerix;

public class Mer403 extends Dormerix
{
    public Mer403()
    {
        super(45, false);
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

        return new String("Mercedes O403 (" + getCapacity() + " person)." + tmp);
    }
}
