import java.net.InetAddress;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;

public class QuoteClient {

	public static void main(String[] argv) {
		String serverName = "";
		// Must have a security manager to use RMI
		System.setSecurityManager(new RMISecurityManager());

		// Exactly one argument names the server; any other count falls back to this machine's host
		// name.
		if (argv.length != 1) {
			try {
				// If no server was provided on command line,
				// look for server on same machine as client.
				serverName = InetAddress.getLocalHost().getHostName();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else
			serverName = argv[0];

		// The name is empty only when the local host name lookup failed.
		if (serverName.equals("")) {
			System.out
					.println("usage: java QuoteClient <IP address of QuoteServer>");
			System.exit(0);
		}

		try {
			// Establish binding to selected server (or local)
			// via rmiregistry. QuoteServer is both the URL
			// and the name we look for in the rmi registry.
			QuoteServerInterface quoteServerObj = (QuoteServerInterface) Naming
					.lookup("//" + serverName + "/QuoteServer");

			// Make remote calls...
			System.out.println("A quote from QuoteServer: "
					+ quoteServerObj.getQuote());
			System.out.println("Another quote from QuoteServer: "
					+ quoteServerObj.getQuote());

		} catch (Exception e) {
			System.out.println("Exception occured: " + e);
			System.exit(0);
		}
	}
}
