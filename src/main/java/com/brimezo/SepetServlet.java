/*
 * Renders the shopping cart kept in the HTTP session as an HTML table of product names and
 * quantities. The cart is a Vector of Urun stored under "urun_vectoru" by UrunEkleServlet, so this
 * page shows items only after a product form has been posted. Without a cart the visitor is sent
 * back to the product list page.
 */
package com.brimezo;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SepetServlet extends HttpServlet
{
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        // Passing false means a visitor without a session gets null here instead of a new, empty
        // session.
        HttpSession session = request.getSession(false);

        if (session == null || session.getAttribute("urun_vectoru") == null)
        {
            response.sendRedirect("../urunler.html");
            return;
        }

        Vector urun_vectoru = (Vector) session.getAttribute("urun_vectoru");
        response.setContentType("text/html");

        PrintWriter out = response.getWriter();
        out.print("<HTML>");
        out.print("<HEAD><TITLE>Urun Sepeti</TITLE></HEAD>");
        out.print("<BODY>");
        out.print("<p>Sepet Icerigi</p>");
        out.print("<TABLE border=\"2\" width=\"500\">");
        out.print("<tr><td>Urun Ismi</td><td>Adet</td></tr>");

        // Items appear in the order they were added, and each is its own row even when the same
        // name was added twice.
        for (int i = 0; i < urun_vectoru.size(); i++)
        {
            Urun urun = (Urun) urun_vectoru.elementAt(i);
            out.print("<tr>");
            out.print("<td>" + urun.getIsim() + "</td>");
            out.print("<td>" + urun.getAdet() + "</td>");
            out.print("</tr>");
        }

        out.print("</TABLE>");
        out.print("<a href=../urunler.html>");
        out.print("JAP Sanal Market Urunler Sayfasi</a>");
        out.print("</BODY></HTML>");
        out.close();
    }
}
