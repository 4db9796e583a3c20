/*
 * An abstract bus model with a seat count and a phone flag, both fixed in the constructor with no
 * setters; subclasses supply getInfo.
 */
package dormerix;

/**
 * A bus model: its seat count and whether mobile phones are allowed.
 */
public abstract class Dormerix
{
    private int capacity;
    private boolean phoneFree;

    public Dormerix(int capacity, boolean phoneFree)
    {
        this.capacity = capacity;
        this.phoneFree = phoneFree;
    }

    public int getCapacity()
    {
        return capacity;
    }

    public boolean isPhoneFree()
    {
        return phoneFree;
    }

    public abstract String getInfo();
}
