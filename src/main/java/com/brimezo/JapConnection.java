/*
 * Loads a JDBC driver and opens one Connection on request, by default to a local MySQL database
 * without credentials. Failures are only printed, never thrown.
 */
package com.brimezo;

import java.sql.Connection;
import java.sql.DriverManager;

public class JapConnection {
 String mySQLdriver="com.mysql.jdbc.Driver";
 String URL="jdbc:mysql://localhost/japdb";
 String username=null;
 String password=null;
      
 Connection japConnection=null;

 public JapConnection(){
  prepare(mySQLdriver,URL,null,null);
 }

 public JapConnection(String driver,String URL){
  prepare(driver,URL,null,null);
 }

 public JapConnection(String driver,String URL,String user,String pass){
  prepare(driver,URL,user,pass);
 }

 public void prepare(String driver,String URL,String user,String pass){
  try{Class.forName(driver);}
  catch(Exception e){System.out.println("JDBC surucusu yuklenemedi.");}
  username=user;
  password=pass;
  this.URL=URL;
 }

 public Connection connect(){

  try{
   // A null user name selects the URL-only overload; otherwise the user and password are passed
   // too.
   if (username==null)
    japConnection=DriverManager.getConnection(URL);
   else
    japConnection=DriverManager.getConnection(URL,username,password);
  }
  catch(Exception e){System.out.println("Baglanti kurulamadi.\n"+e);}
  // Returns null when the first attempt fails, so callers get null rather than an exception.
  return japConnection;
 }

 public void disconnect(){
  // Closing before any connect succeeded hits a null reference, which is caught and reported as a
  // failure to close.
  try{japConnection.close();}
  catch(Exception e){System.out.println("Baglanti kapatilamadi.");}
 }

}
/* end of JapConnection.java file*/
