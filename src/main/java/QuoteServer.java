import java.rmi.RMISecurityManager;

public class QuoteServer {

	public static void main(String[] argv) {

		// Must have a security manager to use RMI
		System.setSecurityManager(new RMISecurityManager());

		try {
			// Start up Quote Server
			new QuoteServerImpl("QuoteServer");

			System.out.println("\nQuoteServer ready");

		} catch (Exception e) {
			System.out.println("Exception occurred: " + e);
		}

	}
}
