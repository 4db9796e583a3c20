/*
 * Exports one server object over RMI and binds it in the registry. The constructor opens a single
 * database connection that every remote query call shares. query runs the SQL text and copies the
 * result into Vectors of strings: label Vectors for the column names and one Vector per row. It
 * then wraps them in a JTable that is returned to the caller.
 */
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JTable;

/**
 * RMI database server bound as "DBserver": it runs the SQL that RMITabloGostericisi sends on japdb
 * and returns the result as a JTable.
 */
public class RMIDBServer extends UnicastRemoteObject implements TGInterface {
	/**
	 * Opened once per server object, reused by every query and never closed in this class.
	 */
	Connection con;

	public RMIDBServer() throws RemoteException {
		con = new JapConnection().connect();
	}

	/**
	 * A SELECT gives its column labels and rows; a statement that changes rows gives the count of
	 * changed rows; an SQL error comes back as a RemoteException with its message.
	 */
	public JTable query(String query) throws RemoteException {
		Vector columnNames = new Vector();
		Vector data = new Vector();
		try {
			Statement stmt = con.createStatement();
			// execute returns true when the first result is a ResultSet, and false for an update
			// count or no result.
			if (stmt.execute(query)) {
				ResultSet rs = stmt.getResultSet();
				ResultSetMetaData rsmd = rs.getMetaData();
				int colNum = rsmd.getColumnCount();
				// JDBC columns are numbered from 1, so x runs from 1 to colNum inclusive.
				for (int x = 1; x <= colNum; x++)
					columnNames.addElement(rsmd.getColumnLabel(x));
				while (rs.next()) {
					Vector row = new Vector();
					for (int x = 1; x <= colNum; x++)
						row.addElement(rs.getString(x));
					data.addElement(row);
				}
			} else {
				// The count fills a table of one column and one row; an UPDATE that touches 3 rows
				// gives the single cell "3".
				columnNames.addElement("Degisen satir sayisi");
				Vector row = new Vector();
				row.addElement("" + stmt.getUpdateCount());
				data.addElement(row);
			}
			stmt.close();
		} catch (SQLException e) {
			// Only the message text reaches the client; the SQLException object itself is not
			// passed on.
			throw new RemoteException(e.getMessage());
		}
		return new JTable(data, columnNames);
	}

	public static void main(String[] args) {
		try {
			// rebind replaces any earlier binding of the name. If no registry is running, the
			// exception is printed and main returns.
			Naming.rebind("DBserver", new RMIDBServer());
			System.out.println("RMI Database Server is started...");
		} catch (Exception e) {
			System.out.println(e);
		}
	}
}
