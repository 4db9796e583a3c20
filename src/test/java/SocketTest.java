/*
 * JUnit tests of socket and URL programs against local servers. An IterativeHTTPServer on port
 * 8099 serves a page written under target/web for the whole class. Against it the tests drive a
 * header reader, a downloader, a URL window through a proxy setting, a request sniffer, the
 * concurrent server and the multicast calculator. get sends a raw request, half-closes the socket
 * and reads the whole reply.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

public class SocketTest {
	static final String[] NONE = {};
	/**
	 * The path is taken from the server's working directory, where target/web is created.
	 */
	static final String PAGE = "http://localhost:8099/target/web/merhaba.html";

	@BeforeClass
	public static void httpServer() throws Exception {
		new File("target/web").mkdirs();
		Files.write(Paths.get("target/web/merhaba.html"), "<p>Merhaba Dunya</p>\n".getBytes());
		// Runs in a daemon thread for the whole class; connect retries until it listens.
		ProgramRun.background(() -> IterativeHTTPServer.main(new String[] {"8099"}));
	}

	static String get(String target) throws Exception {
		return get(8099, "GET " + target + " HTTP/1.0\r\n\r\n");
	}

	static String get(int port, String request) throws Exception {
		try (Socket s = ProgramRun.connect(port)) {
			// A five-second read timeout stops a silent server from hanging the test.
			s.setSoTimeout(5000);
			s.getOutputStream().write(request.getBytes());
			// Half-closing the output marks the end of the request; readAllBytes returns once the
			// server closes its side.
			s.shutdownOutput();
			return new String(s.getInputStream().readAllBytes());
		}
	}

	@Test
	public void staticServerGivesFileOr404() throws Exception {
		// The status line ends in \n, the headers end in \r\n\r\n, and then the file bytes follow.
		assertTrue(get("/target/web/merhaba.html").matches("(?s)HTTP/1.0 200 OK\n.*\r\n\r\n<p>Merhaba Dunya</p>\n"));
		assertTrue(get("/yok.html").startsWith("HTTP/1.0 404 Not Found"));
	}

	@Test
	public void requestsWithoutAFileLeaveTheServerServing() throws Exception {
		ProgramRun.background(() -> IterativeHTTPServer.main(new String[] {"8098"}));
		// An empty request, a HEAD and a GET with no path all get no reply, and the server must
		// still answer the next request.
		for (String request : new String[] {"", "HEAD /target/web/merhaba.html HTTP/1.0\r\n", "GET\r\n"})
			assertEquals("", get(8098, request));
		assertTrue(get(8098, "GET /target/web/merhaba.html HTTP/1.0\r\n").startsWith("HTTP/1.0 200 OK\n"));
	}

	@Test
	public void mimeHeadersOrUrlError() throws Exception {
		String out = ProgramRun.run("", () -> ReadMIMEHeader.main(new String[] {PAGE}));
		// A Content-length of -1 means the reply gave no length header.
		assertTrue(out, out.contains("Content-type     : text/html\nContent-length   : -1\n"));
		// An unknown protocol must be reported as an invalid URL.
		assertEquals("Gecerli Bir URL Degil.\n", ProgramRun.run("", () -> ReadMIMEHeader.main(new String[] {"yok://adres"})));
	}

	@Test
	public void listedUrlsAreSaved() throws Exception {
		Files.write(Paths.get("target/list.txt"), (PAGE + "\n").getBytes());
		String out = ProgramRun.run("", () -> WebMaster.main(new String[] {"target/list.txt"}));
		// The page is saved under its last path segment in the working directory, then removed.
		assertTrue(out, out.contains("Starting  merhaba.html\n") && out.endsWith("Finishing merhaba.html\n"));
		assertEquals("<p>Merhaba Dunya</p>\n", new String(Files.readAllBytes(Paths.get("merhaba.html"))));
		Files.delete(Paths.get("merhaba.html"));
	}

	@Test
	public void urlWindowShowsThePage() throws Exception {
		// With the proxy set to the test server, the full URL reaches it as the request target.
		ProgramRun.viaProxy(8099, () -> {
			ReadURL window = new ReadURL();
			assertEquals("", window.Display.getText());
			window.Address.setText(PAGE);
			// The action event on the address field loads the page into Display.
			window.Address.dispatchEvent(new ActionEvent(window.Address, ActionEvent.ACTION_PERFORMED, PAGE));
			assertEquals("<p>Merhaba Dunya</p>\n", window.Display.getText());
			window.dispose();
		});
	}

	@Test
	public void sniffedRequestIsPrinted() throws Exception {
		String out = ProgramRun.run("", () -> {
			ProgramRun.background(() -> ProtocolServer.main(NONE));
			// Port 80 is below 1024, so this needs the same binding rights as the mail ports.
			try (Socket s = ProgramRun.connect(80)) {
				s.getOutputStream().write("HELO sniffer\n".getBytes());
			}
			// Gives the server time to print before ProgramRun restores System.out.
			Thread.sleep(500);
		});
		assertTrue(out, out.matches("(?s).*New User from /127.0.0.1\nHELO sniffer\n.*"));
	}

	@Test
	public void concurrentClientsEachGetTheirLineAndWindow() throws Exception {
		ProgramRun.background(() -> ConcurrentServer.main(new String[] {"8189"}));
		// The first connect waits for the server to listen; the second then connects straight
		// away.
		Socket first = ProgramRun.connect(8189), second = new Socket("localhost", 8189);
		// Leaves time for both connection windows to appear.
		Thread.sleep(1000);
		int windows = 0;
		for (Frame frame : Frame.getFrames())
			if (frame instanceof ServerClientFrame && frame.isShowing())
				windows++;
		assertEquals(2, windows);
		for (Frame frame : Frame.getFrames())
			if (frame instanceof ServerClientFrame && frame.isShowing()) {
				// After one window is closed, both clients must still read the first line.
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
				break;
			}
		for (Socket client : new Socket[] {first, second}) {
			client.setSoTimeout(60000);
			assertEquals("Connection successful", new BufferedReader(new InputStreamReader(client.getInputStream())).readLine());
			client.close();
		}
	}

	@Test
	public void multicastSumInALoopbackNamespace() throws Exception {
		// The process id keeps the namespace name apart from other runs.
		String ns = "mccalc" + ProcessHandle.current().pid();
		String java = System.getProperty("java.home") + "/bin/java", classes = "target/classes";
		shell("ip netns add " + ns + " && ip -n " + ns + " link set dev lo up multicast on && ip -n " + ns + " route add 224.0.0.0/4 dev lo");
		Process server = new ProcessBuilder("ip", "netns", "exec", ns, java, "-cp", classes, "McCalcServer").start();
		try {
			// Reading the server's first line waits until it has joined the group.
			new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			// Each pair is the typed line and the expected end of the client's output: "3 4" sums
			// to 7, and "3 x" gets the error text.
			for (String[] asked : new String[][] {{"3 4", "Icerik 7"}, {"3 x", "Icerik Hata: iki tamsayi giriniz."}}) {
				Process client = new ProcessBuilder("ip", "netns", "exec", ns, java, "-cp", classes, "McCalcClient").start();
				// Closing stdin ends the client's input after one line.
				try (OutputStream in = client.getOutputStream()) {
					in.write((asked[0] + "\n").getBytes());
				}
				// \A as the delimiter reads the whole output up to end of stream.
				String out = new Scanner(client.getInputStream()).useDelimiter("\\A").next();
				assertTrue(out, out.endsWith(" port 2468 " + asked[1] + "\n"));
			}
		} finally {
			// Runs even when an assertion fails, so the server and the namespace are always
			// removed.
			server.destroy();
			shell("ip netns delete " + ns);
		}
	}

	static void shell(String command) throws Exception {
		// Shell output goes to the test's own streams; a nonzero exit fails with the command as
		// the message.
		assertEquals(command, 0, new ProcessBuilder("sh", "-c", command).inheritIO().start().waitFor());
	}
}
