/*
 * Checks which URL protocols this JVM has handlers for by building one URL per name and printing a
 * supported or unsupported line.
 */
import java.net.MalformedURLException;
import java.net.URL;

public class URLProtocolTester {
	public static void main(String args[]) {
		testProtocol("http");
		testProtocol("ftp");
		testProtocol("news");
		testProtocol("https");
		testProtocol("mailto");
		testProtocol("jar");
		testProtocol("telnet");
		testProtocol("gopher");
	}
	
	
	public static void testProtocol(String Protocol) {
		try {
			// The URL constructor throws MalformedURLException for an unknown protocol, and no
			// connection is opened.
			URL testURL = new URL(Protocol, "host.example", "");
			System.out.println(" / " + testURL.getProtocol() + " desteklenmektedir");
		} catch (MalformedURLException exception) {
			System.err.println(" x " + Protocol + " desteklenmemektedir.");
		}
	}
}
