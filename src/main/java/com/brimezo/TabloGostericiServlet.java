/*
 * Runs an SQL statement taken from the "query" request parameter against one shared database
 * connection and writes the outcome as an HTML page. init opens the connection through
 * JapConnection and destroy closes it, so every request in between reuses the same Connection.
 * Each page shows the result table or update count, then a table of preset query links, then a
 * form. Both the links and the form send their text back to this servlet as "query".
 */
package com.brimezo;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.owasp.encoder.Encode;

public class TabloGostericiServlet extends HttpServlet
{
    /**
     * Opened once in init and shared by all requests handled by this servlet instance.
     */
    Connection con;
    String defaultQuery = "SELECT * FROM galeri";
    JapConnection japCon;

    public void init() throws ServletException
    {
        japCon = new JapConnection();
        con = japCon.connect();
    }

    public void destroy()
    {
        japCon.disconnect();
    }


    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        String query = request.getParameter("query");

        // A missing parameter, as on the first visit, falls back to listing the galeri table.
        if (query == null)
        {
            query = defaultQuery;
        }

        response.setContentType("text/html");

        PrintWriter out = response.getWriter();
        out.print("<HTML>");
        out.print("<HEAD><TITLE>Tablo Gosterici Servlet</TITLE></HEAD>");
        out.print("<BODY>");

        retrieve(query, out);
        printQueries(out);
        printQueryForm(out);

        out.print("</BODY></HTML>");
        out.close();
    }

    public void retrieve(String query, PrintWriter out)
    {
        // Closing the Statement at the end of the block also closes the ResultSet it produced.
        try (Statement stmt = con.createStatement())
        {
            // execute returns false when the statement produced no result set, as for the two
            // preset UPDATE queries, and the page then shows only the affected row count.
            if (!stmt.execute(query))
            {
                out.print("<p>Degisen satir sayisi: " + stmt.getUpdateCount() + "</p>");
                return;
            }
            ResultSet rs = stmt.getResultSet();
            ResultSetMetaData rsmd = rs.getMetaData();
            int columnCount = rsmd.getColumnCount();

            out.print("<TABLE border=\"2\">");
            // The header cell spans every column so the query text sits above the whole table.
            out.print("<tr><td colspan=\"" + columnCount + "\">");
            out.print(Encode.forHtmlContent(query) + "</td></tr>");
            out.print("<tr>");

            // JDBC numbers columns from 1, hence i + 1 for both the labels and the values.
            for (int i = 0; i < columnCount; i++)
            {
                out.print("<td>" + Encode.forHtmlContent(rsmd.getColumnLabel(i + 1)) + "</td>");
            }

            out.print("</tr>");

            while (rs.next())
            {
                out.print("<tr>");
                for (int i = 0; i < columnCount; i++)
                {
                    out.print("<td>" + Encode.forHtmlContent(rs.getString(i + 1)) + "</td>");
                }
                out.print("</tr>");
            }

            out.print("</TABLE>");
        }
        catch (Exception err)
        {
            // Any failure, including SQL errors in typed queries, is reported in the page itself
            // with its HTML-escaped stack trace instead of propagating to the container.
            out.print(Encode.forHtmlContent(err + " [retrieve]"));
            StringWriter trace = new StringWriter();
            err.printStackTrace(new PrintWriter(trace));
            out.print(Encode.forHtmlContent(trace.toString()));
        }
    }

    public void printQueries(PrintWriter out)
    {
        // The two arrays are parallel: entry i of the names labels entry i of the queries, and the
        // loop runs over queries.length, so both must keep the same length and order.
        String[] queryNames = getQueryNames();
        String[] queries = getQueries();

        out.print("<TABLE border=\"2\">");
        for (int i = 0; i < queries.length; i++)
        {
            out.print("<tr><td>");

            // Preset to the encoded default query so the link still has a target if encoding
            // throws.
            String urlEnc = "SELECT+*+FROM+galeri";
            try
            {
                // URLEncoder turns spaces into '+' and escapes quotes and commas, so "SELECT *
                // FROM galeri" becomes "SELECT+*+FROM+galeri" and the parameter decodes back to
                // the exact SQL.
                urlEnc = URLEncoder.encode(queries[i], "UTF-8");
            }

            catch (UnsupportedEncodingException uee)
            {
                out.print(uee);

            }

            // The link target is the same relative path as the form action, so clicking a name
            // reruns this servlet with that query.
            out.print("<a href=com.brimezo.TabloGostericiServlet?query=" + urlEnc
                    + ">");
            out.print(queryNames[i] + "</a>");
            out.print("</td></tr>");
        }
        out.print("</TABLE>");
    }

    public void printQueryForm(PrintWriter out)
    {
        // Submitting with GET puts the textarea text into the URL as the "query" parameter that
        // doGet reads.
        out.print("<form method=\"GET\" action=\"com.brimezo.TabloGostericiServlet\">");
        out.print(" <textarea rows=\"5\" name=\"query\" ");
        out.print(" cols=\"60\"></textarea> ");

        out.print("<p>");
        out.print("<input type=\"submit\" value=\"Gonder\">");
        out.print("<input type=\"reset\" value=\"Temizle\">");
        out.print("</p>");

        out.print("</form>");
    }

    public String[] getQueryNames()
    {
        return new String[]
                {
                        "galeri Tablosu",
                        "model Tablosu",
                        "araba Tablosu",
                        "Istanbul'da bulunan Galeriler",
                        "Istanbul'da bulunan ve ismi S ile baslayan Galeriler",
                        "Araba tablosunu önce uretim'e gore artan sonra km'ye göre azalan",
                        "Satillk Araba Bilgileri",
                        "Motor hacmi kucuk oldugu halde yakit tuketimi fazla olanlar",
                        "Mark uzerinden satilan arabalara 20% zam uygula",
                        "Mark -> TL ye cevir 1 DM = 800.000 TL"
                };
    }

    public String[] getQueries()
    {
        return new String[]
                {
                        "SELECT * FROM galeri",
                        "SELECT * FROM model",
                        "SELECT * FROM araba",
                        "SELECT * FROM galeri WHERE sehir='Istanbul'",
                        "SELECT  isim AS 'Galeri ismi', concat(sehir,', ',telefon) AS 'bilgi' FROM galeri WHERE sehir='Istanbul' AND isim LIKE 'S%'",
                        "SELECT * FROM araba ORDER BY uretim,km DESC",
                        "SELECT marka,model,motorcc,uretim,km,renk,concat(fiyat,' ',birim) AS fiyat FROM araba a,model m WHERE a.model_id=m.id",
                        "SELECT m1.marka,m1.model,m1.motorcc,m1.yakit,m2.marka,m2.model,m2.motorcc,m2.yakit " +
                                "FROM model m1,model m2 " +
                                "WHERE m1.motorcc<m2.motorcc AND m1.yakit>m2.yakit",
                        "UPDATE araba SET fiyat = fiyat * 1.2 WHERE birim = 'DM'",
                        "UPDATE araba SET fiyat = fiyat * 0.8,birim = 'milyon TL' WHERE birim = 'DM'"
                };
    }
}
