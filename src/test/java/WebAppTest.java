/*
 * Starts an embedded Jetty on port 8088 serving src/main/webapp with JSP support, then calls its
 * servlets and pages over real HTTP. The tests check status codes, redirect targets and fragments
 * of the returned HTML. One default CookieManager shares cookies across every request in the
 * class, so language choice, basket and running-total state carry from request to request.
 * Database pages are checked against rows and error texts of a MySQL database named japdb, and the
 * UPDATE and INSERT tests change that data.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brimezo.JapConnection;

public class WebAppTest {
	static final String SITE = "http://localhost:8088/";
	static Server jetty;

	@BeforeClass
	public static void start() throws Exception {
		// The port must match SITE, and the proxy test passes the same 8088.
		jetty = new Server(8088);
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
		// Makes the webapp's class loader ask the test's class loader first, so classes on the
		// test classpath are the ones the pages use.
		webapp.setParentLoaderPriority(true);
		webapp.addEventListener(new ServletContextListener() {
			public void contextInitialized(ServletContextEvent event) {
				try {
					// Initializes Jasper when the context starts so that .jsp requests can be
					// compiled; a failure aborts startup as an IllegalStateException.
					new JettyJasperInitializer().onStartup(null, event.getServletContext());
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}

			public void contextDestroyed(ServletContextEvent event) {
			}
		});
		jetty.setHandler(webapp);
		jetty.start();
		// From here on every HttpURLConnection keeps and sends cookies, which the session-based
		// tests rely on; stop removes the handler again.
		CookieHandler.setDefault(new CookieManager());
	}

	@AfterClass
	public static void stop() throws Exception {
		CookieHandler.setDefault(null);
		jetty.stop();
	}

	/** Sends a request and returns the status, the Location if any, then the page. */
	static String request(String path, String post) throws Exception {
		HttpURLConnection http = (HttpURLConnection) new URL(SITE + path).openConnection();
		// Redirects are not followed, so a 302 and its Location come back as they are.
		http.setInstanceFollowRedirects(false);
		if (post != null) {
			http.setDoOutput(true);
			http.getOutputStream().write(post.getBytes("UTF-8"));
		}
		int status = http.getResponseCode();
		// Bodies of status 400 and above are in the error stream; the \A delimiter makes next()
		// read the whole body at once, and an empty body gives an empty string.
		Scanner page = new Scanner(status < 400 ? http.getInputStream() : http.getErrorStream()).useDelimiter("\\A");
		return status + " " + http.getHeaderField("Location") + "\n" + (page.hasNext() ? page.next() : "");
	}

	static String query(String sql) throws Exception {
		return request("jdbc_ornek_1.jsp?query=" + URLEncoder.encode(sql, "UTF-8"), null);
	}

	@Test
	public void powersTableOrForm() throws Exception {
		assertTrue(request("servlet/com.brimezo.CalcServlet", null).contains("<FORM ACTION=\"com.brimezo.CalcServlet\" METHOD=\"POST\">"));
		String page = request("servlet/com.brimezo.CalcServlet?sayi=3&ust=4", null);
		// 3 to the 4th gives 81 from GET parameters, and 2 to the 10th gives 1024 from the POST
		// body.
		assertTrue(page, page.contains("Method Tipi: GET") && page.contains("3<sup>4</sup>\n</td><td>\n81\n"));
		page = request("servlet/com.brimezo.CalcServlet", "sayi=2&ust=10");
		assertTrue(page, page.contains("Method Tipi: POST") && page.contains("2<sup>10</sup>\n</td><td>\n1024\n"));
	}

	@Test
	public void languageCookieRedirects() throws Exception {
		// Without a language cookie the servlet sends the client to the choice page; posting a
		// choice redirects back to the servlet, which then picks the page for the stored language.
		assertEquals("302 " + SITE + "dil_secimi.html\n", request("servlet/com.brimezo.DilsecimiServlet", null));
		assertTrue(request("dil_secimi.html", null).contains("action=\"servlet/com.brimezo.DilsecimiServlet\""));
		assertEquals("302 " + SITE + "servlet/com.brimezo.DilsecimiServlet\n", request("servlet/com.brimezo.DilsecimiServlet", "dilsecimi=EN"));
		assertEquals("302 " + SITE + "dilsecimi_en.html\n", request("servlet/com.brimezo.DilsecimiServlet", null));
		request("servlet/com.brimezo.DilsecimiServlet", "dilsecimi=TR");
		assertEquals("302 " + SITE + "dilsecimi_tr.html\n", request("servlet/com.brimezo.DilsecimiServlet", null));
		assertTrue(request("dilsecimi_tr.html", null).startsWith("200"));
	}

	@Test
	public void basketShowsPostedCounts() throws Exception {
		((CookieManager) CookieHandler.getDefault()).getCookieStore().removeAll();
		assertEquals("302 " + SITE + "urunler.html\n", request("servlet/com.brimezo.SepetServlet", null));
		request("calcbean.jsp", null);
		assertEquals("302 " + SITE + "urunler.html\n", request("servlet/com.brimezo.SepetServlet", null));
		assertTrue(request("urunler.html", null).contains("name=\"Sut\""));
		assertEquals("302 " + SITE + "servlet/com.brimezo.SepetServlet\n", request("servlet/com.brimezo.UrunEkleServlet", "Ekmek=2&Sut=0&Elma=5"));
		String page = request("servlet/com.brimezo.SepetServlet", null);
		// Sut was posted as 0 and is left out of the table, while Ekmek and Elma keep their counts
		// in order.
		assertTrue(page, page.contains("<tr><td>Ekmek</td><td>2</td></tr><tr><td>Elma</td><td>5</td></tr></TABLE>"));
	}

	@Test
	public void tableServletShowsQueryLinksCountsAndErrors() throws Exception {
		String servlet = "servlet/com.brimezo.TabloGostericiServlet", page = request(servlet, null);
		// Cuts the href of the link labelled Mark -> TL out of the page.
		String convert = "servlet/" + page.replaceAll("(?s).*<a href=([^>]*)>Mark -> TL.*", "$1");
		assertTrue(page, page.contains("<tr><td>id</td><td>isim</td><td>sehir</td><td>telefon</td></tr><tr><td>1</td><td>Star Otomotiv</td>"));
		assertTrue(page, page.contains("<a href=com.brimezo.TabloGostericiServlet?query=SELECT+*+FROM+model>model Tablosu</a>"));
		assertTrue(page, page.contains("<form method=\"GET\" action=\"com.brimezo.TabloGostericiServlet\">"));
		page = request("servlet/com.brimezo.TabloGostericiServlet?query=SELECT+*+FROM+yok", null);
		assertTrue(page, page.contains("Table 'japdb.yok' doesn't exist [retrieve]"));
		// Converting once first, then resetting car 1 to 15000 DM, means the second conversion
		// changes exactly that row, which afterwards reads 12000 milyon TL.
		request(convert, null);
		assertTrue(request(servlet + "?query=UPDATE+araba+SET+fiyat=15000,birim='DM'+WHERE+id=1", null).contains("<p>Degisen satir sayisi: 1</p>"));
		assertTrue(request(convert, null).contains("<p>Degisen satir sayisi: 1</p>"));
		assertTrue(request(servlet + "?query=SELECT+fiyat,birim+FROM+araba+WHERE+id=1", null).contains("<td>12000</td><td>milyon TL</td>"));
		// %3C sends a < that the page must show escaped as &lt;.
		page = request(servlet + "?query=SELECT+marka+FROM+model+WHERE+motorcc%3C1500", null);
		assertTrue(page, page.contains("motorcc&lt;1500</td></tr><tr><td>marka</td></tr><tr><td>Volkswagen</td></tr></TABLE>"));
	}

	@Test
	public void queryPageShowsRowsCountOrError() throws Exception {
		String page = query("SELECT marka, motorcc FROM model WHERE id = 2");
		assertTrue(page, page.contains("<tr><th>marka</th><th>motorcc</th></tr>\n\n<tr><td>Volkswagen</td><td>1400</td></tr>"));
		assertTrue(page, page.contains("<a href=jdbc_ornek_1.jsp?query=SELECT+*+FROM+araba>araba Tablosu</a>"));
		page = query("UPDATE model SET yakit = yakit WHERE motorcc = 1600");
		assertTrue(page, page.contains("<p>Degisen satir sayisi: 2</p>"));
		assertTrue(query("SELEC 1").contains("MySQLSyntaxErrorException"));
		assertTrue(query("SELECT marka FROM model WHERE motorcc<1500").contains("<p>SELECT marka FROM model WHERE motorcc&lt;1500</p>"));
		// Nothing listens on port 1, so connect must give null rather than throw.
		assertNull(new JapConnection("com.mysql.jdbc.Driver", "jdbc:mysql://localhost:1/japdb").connect());
	}

	@Test
	public void beanPages() throws Exception {
		String page = request("calcbean.jsp", "sayi=3&ust=2");
		assertTrue(page, page.contains("<tr><td>3<sup>2</sup></td><td>9</td></tr></TABLE>"));
		request("toplayici.jsp", "sayi=5");
		// The total carries across requests: 5 then 7 gives 12.
		assertTrue(request("toplayici.jsp", "sayi=7").contains("Toplam: 12"));
		page = request("insert_araba.jsp", null);
		assertTrue(page, page.contains("<option value=\"2\">Volkswagen Golf,1400</option>") && page.contains("<option value=\"5\">Marmara Oto,Bursa</option>"));
		// The apostrophe in the colour checks that the value is stored intact.
		page = request("insert_araba.jsp", "model_id=3&galeri_id=1&uretim=2004&km=100&fiyat=9000&birim=DM&renk=Gece'nin+mavisi");
		assertTrue(page, page.contains("Eklenen satir sayisi: 1"));
		assertTrue(query("SELECT renk FROM araba WHERE uretim = 2004").contains("<td>Gece'nin mavisi</td>"));
		// A non-numeric year must produce an error page marked [retrieve].
		assertTrue(request("insert_araba.jsp", "model_id=3&galeri_id=1&uretim=yil").contains("[retrieve]"));
	}

	@Test
	public void netCalcPostsThroughTheProxySetting() throws Exception {
		// NetCalc runs with empty input through ProgramRun with the proxy aimed at this server;
		// ProgramRun.run must return exactly a newline, 120 and a newline.
		ProgramRun.viaProxy(8088, () -> assertEquals("\n120\n", ProgramRun.run("", () -> NetCalc.main(new String[0]))));
	}
}
