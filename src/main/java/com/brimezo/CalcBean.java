/*
 * Bean that turns two string properties, a base and a top exponent, into an HTML table of
 * successive powers; they default to 2 and 5.
 */
package com.brimezo;

import java.io.Serializable;

public class CalcBean implements Serializable{
	private String sayi   = "2";
	private String ust   = "5";
	private String result;
	
	public void setSayi(String sayi){this.sayi=sayi;}
	public String getSayi(){ return this.sayi;}
	
	public void setUst(String ust){this.ust=ust;}
	public String getUst(){ return this.ust;}
	

	public String getResult(){
	 StringBuffer response=new StringBuffer();
	 int intsayi,intust;
	 // Non-numeric properties make parseInt throw NumberFormatException out of getResult.
	 intsayi=Integer.parseInt(sayi);
	 intust=Integer.parseInt(ust);

		response.append("<TABLE border=\"1\">");

          // total is appended before it is multiplied, so row x shows base^x: for 2 and 5 the rows
          // read 1, 2, 4, 8, 16, 32. A negative exponent gives an empty table, and results beyond
          // int range wrap around.
          int total=1;
          for(int x=0;x<=intust;x++){
            response.append("<tr>");
            response.append("<td>");
            response.append(intsayi+"<sup>"+x+"</sup>");
            response.append("</td><td>");
            response.append(total);
            total=total*intsayi;
            response.append("</td>");
            response.append("</tr>");
          }
          response.append("</TABLE>");
	return response.toString();
	}
}
/* end of CalcBean.java file*/
