/*
 * Stores a language choice in a cookie and routes later visits to a Turkish or English page.
 * doPost saves the posted dilsecimi value as a cookie and redirects, so the browser follows up
 * with a GET. doGet reads the cookie and redirects to the page for TR or EN, or to the selection
 * page when the cookie is missing or holds another value.
 */
package com.brimezo;

import java.io.IOException;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DilsecimiServlet extends HttpServlet {

   protected void doPost(HttpServletRequest request,HttpServletResponse response)
             throws ServletException,IOException {
     System.out.print("Dil secim degeri POST ile alindi ");
     System.out.println(new Date());

     //Dil secim parametresini istemciden al.
     String dilsecimi=request.getParameter("dilsecimi");

     //Dil secim degerini Cookie yerlestir.
     Cookie c=new Cookie("dilsecimi",dilsecimi);
     c.setVersion(1);
     // The cookie expires 100 seconds after it is set, after which doGet sends the visitor back to
     // the selection page.
     c.setMaxAge(100);

     //Uretilen Cookie istemciye gonder. 
     response.addCookie(c);
     
     response.sendRedirect("com.brimezo.DilsecimiServlet");
   }

   protected void doGet(HttpServletRequest request,HttpServletResponse response)
           throws ServletException,IOException {

     //Istemcinin gonderdigi Cookielere eris.
     Cookie[] cookies=request.getCookies();

     //Cookie var mi ?
     if (cookies==null || cookies.length==0 ) {
       System.out.print("\nCookie bulunamadi(GET). ");
       System.out.println(new Date());
       response.sendRedirect("../dil_secimi.html");
       return;
     }

     //Dil secim Cookie'sini ara.
     for (int i=0;i<cookies.length;i++) {

     // Other cookies are skipped, and a dilsecimi cookie holding neither TR nor EN lets the loop
     // run on to the fallback redirect below.
     if (cookies[i].getName().equals("dilsecimi")) {

       //Turkce secilmisse Turkce sayfa versiyonuna yonlendir.
       if (cookies[i].getValue().equals("TR")) {
        response.sendRedirect("../dilsecimi_tr.html");
        System.out.print("Dil secim olarak Turkce bulundu(GET). ");
        System.out.println(new Date());
        // Each redirect is followed by return because a second sendRedirect on the committed
        // response would throw IllegalStateException.
        return;
       }

       //Ingilizce secilmisse Ingilizce sayfa versiyonuna yonlendir.
       if (cookies[i].getValue().equals("EN")) {
        response.sendRedirect("../dilsecimi_en.html");
        System.out.print("Dil secim olarak Ingilizce bulundu(GET).");
        System.out.println(new Date());
        return;
       }

     }
     }

     System.out.print("\nCookie bulunamadi(GET). ");
     System.out.println(new Date());
     response.sendRedirect("../dil_secimi.html");

   }
}
/* end of DilsecimiServlet.java file*/
