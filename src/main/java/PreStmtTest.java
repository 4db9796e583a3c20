/*
 * Inserts one fixed row into the araba table through a PreparedStatement, then reads the whole
 * table back and prints the columns of the row that last() reaches. The connection comes from
 * JapConnection's connect and is released by disconnect once the statement and result set are
 * closed. An exception inside the try block is printed to standard error, and disconnect is then
 * not reached.
 */
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class PreStmtTest {
	
	public PreStmtTest() {

		  JapConnection jc = new JapConnection();
		  
		  Connection con = jc.connect();

		  try{

		   // The seven placeholders are bound by position below, 1 to 7 in the column order listed
		   // here.
		   PreparedStatement preStmt = con.prepareStatement("INSERT INTO araba " +
		   "(model_id,uretim,fiyat,birim,km,renk,galeri_id) VALUES(?,?,?,?,?,?,?)");

		   preStmt.setInt(1,2);
		   preStmt.setInt(2, 2003);
		   preStmt.setInt(3,100000);
		   preStmt.setString(4, "DM");
		   preStmt.setInt(5, 1500);
		   preStmt.setString(6, "Turkuaz");
		   preStmt.setInt(7, 5);

		   preStmt.executeUpdate();
		   preStmt.close();

		   // A scrollable result set, so that last() may move to the last row.
		   Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

		   ResultSet rs = st.executeQuery("SELECT * FROM araba");

		   rs.last();
		   
		   // Values are read by column name from the row that last() moved to, each printed as a
		   // string.
		   System.out.print(rs.getString("id"));
		   System.out.print(" model_id " + rs.getString("model_id"));
		   System.out.print(" " + rs.getString("uretim"));
		   System.out.print(" " + rs.getString("fiyat"));
		   System.out.print(" " + rs.getString("birim"));
		   System.out.print(" " + rs.getString("km"));
		   System.out.print(" " + rs.getString("renk"));
		   System.out.print(" galeri_id " + rs.getString("galeri_id"));

		   rs.close();
		   st.close();
		   jc.disconnect();
		   }catch (Exception e){
		   System.err.println(e);
		  }
		}
	
	public static void main(String[] args) {
		new PreStmtTest();
	}
}
