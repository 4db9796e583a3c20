/*
 * Servlet that shows a power table for the request parameters sayi and ust, or a form asking for
 * them. doGet and doPost write the same page header and differ only in the method label. Both then
 * hand the writer to calc or sendForm, and each of those ends the page and closes the writer, so
 * nothing may be written after them.
 */
package com.brimezo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CalcServlet extends HttpServlet{

  public void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException{
    
    response.setContentType("text/html");
    PrintWriter out=response.getWriter();
    
    out.println("<BODY>");
    out.println("<HTML>");
    out.println("<HEAD><TITLE>Ust Hesaplama Servleti</TITLE></HEAD>");
    out.println("<BODY>");
    out.println("<BR>Method Tipi: GET<BR>");

    String sParam     =  request.getParameter("sayi");
    String uParam     =  request.getParameter("ust");

    // Both parameters must be present; empty strings still reach calc, where parsing fails and the
    // form is shown instead.
    if (sParam != null && uParam != null)
      { calc(sParam,uParam,out); }
    else
      { sendForm(out); }
  }

  public void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException{

    response.setContentType("text/html");
    PrintWriter out=response.getWriter();
   
    out.println("<BODY>");
    out.println("<HTML>");
    out.println("<HEAD><TITLE>Ust Hesaplama Servleti</TITLE></HEAD>");
    out.println("<BODY>");
    out.println("<BR>Method Tipi: POST<BR>");

    String sParam     = request.getParameter("sayi");
    String uParam     =  request.getParameter("ust");


    if (sParam != null && uParam != null)
      { calc(sParam,uParam,out); }
    else
      { sendForm(out); }
  }

  private void calc(String s,String u,PrintWriter out )
  {
    int intsayi,intust;
    try{
      intsayi=Integer.parseInt(s);
      intust=Integer.parseInt(u);
    }
    catch(NumberFormatException e){ sendForm(out); return; }
          
    out.println("<TABLE border=\"1\">");

          // Same table as CalcBean.getResult builds: for 3 and 2 the rows hold 1, 3 and 9.
          int total=1;
          for(int x=0;x<=intust;x++){
            out.println("<tr>");
            out.println("<td>");
            out.println(intsayi+"<sup>"+x+"</sup>");
            out.println("</td><td>");
            out.println(total);
            total=total*intsayi;
            out.println("</td>");
            out.println("</tr>");
          }
         out.println("</TABLE>");
    
    out.println("</BODY></HTML>");
    out.close();
  }
  
  private void sendForm(PrintWriter out)
  {
    // The form posts to the relative path com.brimezo.CalcServlet with fields named sayi and ust,
    // the names doGet and doPost read.
    out.println("<FORM ACTION=\"com.brimezo.CalcServlet\" METHOD=\"POST\">");
    out.println("Sayi <INPUT TYPE=text NAME=sayi SIZE=15><BR>");
    out.println("Istenilen ust degeri");
    out.println("<INPUT TYPE=text NAME=ust SIZE=15><BR>");
    out.println(" <input type=submit value=\"Gonder\"><BR>");
    out.println(" <input type=reset value=\"Temizle\">");
    out.println("</FORM>");    
    out.println("</BODY></HTML>");
    out.close();
  }
}
/* end of CalcServlet.java file*/
