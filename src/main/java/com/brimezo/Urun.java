/*
 * Holds a product name and a quantity for the session cart; two products count as equal when their
 * names match, whatever their quantities.
 */
package com.brimezo;

import java.util.Objects;

public class Urun
{
    String isim;
    int adet;

    public Urun(String isim, int adet)
    {
        this.isim = isim;
        this.adet = adet;
    }

    public String getIsim()
    {
        return isim;
    }

    public int getAdet()
    {
        return adet;
    }

    public void setIsim(String isim)
    {
        this.isim = isim;
    }

    public void setAdet(int adet)
    {
        this.adet = adet;
    }

    /**
     * Takes Urun rather than Object, so it overloads equals; a null argument throws
     * NullPointerException.
     */
    public boolean equals(Urun iUrun)
    {
        if (Objects.equals(iUrun.isim, isim))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
