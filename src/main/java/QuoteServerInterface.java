import java.rmi.Remote;
import java.rmi.RemoteException;

// Remote interface is the contract to the outside world:
public interface QuoteServerInterface extends Remote {
	/**
	 * Every remote method must declare RemoteException, since any call can fail in transport.
	 */
	public String getQuote() throws RemoteException;
}
