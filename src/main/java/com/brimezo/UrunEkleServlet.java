/*
 * Adds posted products to the session cart, then redirects to the cart page. Every request
 * parameter name is taken as a product name and its value as a quantity. Nonzero quantities become
 * new Urun entries in the Vector stored under "urun_vectoru".
 */
package com.brimezo;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UrunEkleServlet extends HttpServlet
{
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        HttpSession session = request.getSession();
        Vector urun_vectoru = (Vector) session.getAttribute("urun_vectoru");

        if (urun_vectoru == null)
        {
            urun_vectoru = new Vector();
        }

        String urun;
        int adet;
        Enumeration parameterNames = request.getParameterNames();

        while (parameterNames.hasMoreElements())
        {
            urun = (String) parameterNames.nextElement();
            // A value that is not an integer throws NumberFormatException, ending the request
            // without the redirect.
            adet = Integer.parseInt(request.getParameter(urun));

            // For example elma=3&armut=0 adds only Urun("elma", 3); a repeated name is appended
            // again rather than merged.
            if (adet != 0)
            {
                urun_vectoru.add(new Urun(urun, adet));
            }
        }

        // Needed on the first post, when the Vector was just created and is not yet in the
        // session.
        session.setAttribute("urun_vectoru", urun_vectoru);
        response.sendRedirect("com.brimezo.SepetServlet");
    }
}
