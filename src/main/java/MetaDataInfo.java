/*
 * Connects with the default JapConnection settings, selects everything from the galeri table, and
 * prints the label, display size, name, type name and table name of each column. No rows are read,
 * and the connection is closed even after a query error.
 */
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

public class MetaDataInfo
{
	public MetaDataInfo()
	{
		JapConnection jc = new JapConnection();
		/* Veritabanina baglanti kur */
		Connection con = jc.connect();
		try {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery("SELECT * FROM galeri");
			ResultSetMetaData rsmd = rs.getMetaData( );
			/* Sutunlari al */
			int colNum = rsmd.getColumnCount();
			// JDBC column indexes start at 1, so the loop runs from 1 through the column count.
			for(int x=1;x<=colNum;x++)
			{
				System.out.println("\nColumnLabel  "+rsmd.getColumnLabel(x));
		        System.out.println("ColumnDisplaySize  "+rsmd.getColumnDisplaySize(x));
		        System.out.println("ColumnName  "+rsmd.getColumnName(x));
      	      	System.out.println("ColumnTypeName  "+rsmd.getColumnTypeName(x));
      	      	System.out.println("TableName  "+rsmd.getTableName(x));
			}
		}
		catch(Exception e)
		{
			System.out.println("Sorguda Hata.\n"+e);	
		}
		jc.disconnect();
	}
	public static void main(String[] args)
	{
		new MetaDataInfo();
	}
}
