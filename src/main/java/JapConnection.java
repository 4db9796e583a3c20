/*
 * Loads a JDBC driver class and keeps a URL and optional credentials, so connect can open a
 * Connection through DriverManager and disconnect can close it. Every constructor goes through
 * prepare, and the no-argument one uses the built-in driver name and database URL with no user.
 * connect must run before disconnect, because the connection field starts as null.
 */
import java.sql.Connection;
import java.sql.DriverManager;

public class JapConnection {
 String mySQLdriver = "com.mysql.jdbc.Driver"; //Suruculerini tanitiyoruz, ornegin Mysql iin 
 String URL="jdbc:mysql://localhost/japdb";  //VeriTabanimizin adini yaziyoruz
 String username = null, password = null;
 Connection japConnection = null;
 
    public JapConnection(){ prepare(mySQLdriver, URL, null, null); }
    public JapConnection(String driver, String URL) 
    { prepare(driver, URL, null, null); }
    public JapConnection(String driver, String URL, String user, String pass) 
    { prepare(driver, URL, user, pass); }
    
    public void prepare(String driver, String URL, String user, String pass)
    {
        //suruculerin yuklendigi kisim
        try { Class.forName(driver); } 
        catch(Exception e) { System.out.println("JDBC surucusu yuklenemedi."); }
        username = user; password = pass; 
        this.URL = URL;
    }
    public Connection connect() {
        try
        {
            // A null user name picks the URL-only overload, or else the stored password goes
            // along. Any failure prints the error and exits the program, so a caller only gets
            // past this point on success.
            if(username == null)  
                japConnection = DriverManager.getConnection(URL); //Baglanti Aciliyor
            else 
                japConnection = DriverManager.getConnection(URL, username, password);
        }catch(Exception e){ System.out.println("Baglanti kurulamadi.\n"+e); System.exit(0); }
        
        return japConnection;
    }
    public void disconnect()
    {
        try
        { japConnection.close(); }
        catch(Exception e) { System.out.println("Baglanti kapatilamadi."); }
    }
}
