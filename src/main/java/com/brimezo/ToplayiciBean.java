/*
 * Keeps a running integer total that grows by each number passed in as text through the sayi
 * property.
 */
package com.brimezo;

public class ToplayiciBean
{
    private int toplam;

    public ToplayiciBean()
    {
        // Toplama ilk basta sifirdan baslar.
        toplam = 0;
    }

    public void setSayi(String sayiStr)
    {
        // String parametre, tamsayiya cevrilir.
        int sayi = Integer.parseInt(sayiStr);
        toplam = toplam + sayi;
    }

    public String getToplam()
    {
        return new String("" + toplam);
    }
}
