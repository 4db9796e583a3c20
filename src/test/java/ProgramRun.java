import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.ExportException;

/**
 * Runs a program's main with the given standard input and returns what it printed; an exception
 * that ends the program is printed last.
 */
public class ProgramRun {
	public interface Main {
		void run() throws Exception;
	}

	public static String run(String input, Main main) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			main.run();
		} catch (Exception e) {
			System.out.println(e);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	/** Starts the RMI registry on port 1099 in this JVM, once for all tests. */
	public static void registry() throws Exception {
		try {
			LocateRegistry.createRegistry(1099);
		} catch (ExportException running) {
		}
	}

	public static String base(String path) {
		return System.getProperty("basedir", ".") + "/" + path;
	}
}
