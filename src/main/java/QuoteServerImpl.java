import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

public class QuoteServerImpl extends UnicastRemoteObject implements QuoteServerInterface {
	private BufferedReader quotes = null;
	private boolean quotesFinished = false;

	// constructor
	public QuoteServerImpl(String name) throws RemoteException {
		try {
			// rebind replaces any object already bound under this name.
			Naming.rebind(name, this);
		} catch (Exception e) {
			// Convert any non-remote exception, including
			// problem with Naming
			// (i.e. can't find the rmiregistry)
			// into RemoteException
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			else
				throw new RemoteException(e.getMessage());
		}

		try {
			// If the file is missing, quotes stays null and every call returns the current date.
			quotes = new BufferedReader(new FileReader("quotes.txt"));
			System.out.print("QuoteServer connected to quote database");
		} catch (FileNotFoundException e) {
			System.err.println("Could not open quote file. Serving Date instead.");
		}
	}// constructor


	// Implement the interface
	public synchronized String getQuote() throws RemoteException {
		String returnQuote = null;

		// All clients share one reader and get one line per call, one call at a time, in whatever
		// order the calls arrive. After end of file the farewell text is returned once, then dates.
		if (quotes != null && !quotesFinished) {

			// get a quote
			try {
				if ((returnQuote = quotes.readLine()) == null) {
					quotes.close();
					quotesFinished = true;
					returnQuote = "Quotes finished. Goodbye.";
				}
			} catch (IOException e) {
				returnQuote = "IOException occurred in server.";
			}
		} else
			returnQuote = new Date().toString();

		return returnQuote;
	}// getQuote
}// QuoteServerImpl
