/*
 * Helpers shared by the test suites. They capture a main's standard streams, start servers in
 * daemon threads, retry a local connect, set HTTP proxy properties for one call, and start the RMI
 * registry at most once per JVM.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.ExportException;

/**
 * Runs a program's main with the given standard input and returns what it printed on standard
 * output and error; an exception that ends the program is printed last.
 */
public class ProgramRun {
	public interface Main {
		void run() throws Exception;
	}

	public static String run(String input, Main main) throws Exception {
		// Saved so that finally can restore them even when main throws.
		InputStream in = System.in;
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		// Autoflush makes each println reach the buffer at once.
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		// Standard error writes to the same buffer, so both streams interleave in one string.
		System.setErr(System.out);
		try {
			main.run();
		} catch (Exception e) {
			System.out.println(e);
		} finally {
			System.setIn(in);
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString("UTF-8");
	}

	/** Runs a server's main in a daemon thread. */
	public static void background(Main main) {
		Thread server = new Thread(() -> {
			try {
				main.run();
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// A daemon thread, so a server that loops forever does not keep the JVM alive after the
		// tests.
		server.setDaemon(true);
		server.start();
	}

	/** Connects to a local server, waiting up to five seconds for it to listen. */
	public static Socket connect(int port) throws Exception {
		// Up to 51 tries, 100 ms apart, about five seconds; only refused connections are retried.
		for (int i = 0;; i++) {
			try {
				return new Socket("localhost", port);
			} catch (java.net.ConnectException e) {
				if (i == 50)
					throw e;
				Thread.sleep(100);
			}
		}
	}

	/** Runs with the HTTP proxy setting pointed at a local port, then clears it. */
	public static void viaProxy(int port, Main main) throws Exception {
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + port);
		try {
			main.run();
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	/** Starts the RMI registry on port 1099 in this JVM, once for all tests. */
	public static void registry() throws Exception {
		try {
			// A second call in the same JVM cannot export port 1099 again, and that failure is
			// ignored, so several suites may call this.
			LocateRegistry.createRegistry(1099);
		} catch (ExportException running) {
		}
	}
}
