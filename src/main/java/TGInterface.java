/*
 * Declares the one remote query method; callers must handle RemoteException, which the server also
 * uses for SQL errors.
 */
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.swing.JTable;

/**
 * Remote contract of the database server bound as "DBserver": it runs one SQL text and returns the
 * result as a table.
 */
public interface TGInterface extends Remote {
	public JTable query(String query) throws RemoteException;
}
