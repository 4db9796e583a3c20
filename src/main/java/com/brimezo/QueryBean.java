/*
 * Runs one SQL statement at a time over its own JapConnection and keeps the outcome for a page to
 * read. Callers set the query, optionally set positional values, then call executeQuery. A SELECT
 * leaves a ResultSet and its metadata, anything else leaves an update count, and failures are
 * collected as error text rather than thrown. It also builds HTML links for a fixed set of sample
 * queries.
 */
package com.brimezo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.StringTokenizer;

public class QueryBean {

  private String query, queryType, error;
  private String[] values;
  private Connection con; 
  private JapConnection japCon=new JapConnection();

  PreparedStatement stmt ;
  ResultSet rs ;
  ResultSetMetaData rsmd ;
  int rowCount;

  public QueryBean(){ con=japCon.connect();}

  public void finalize(){ japCon.disconnect();}
  
  /**
   * Setting a query drops earlier values and resets error to an empty string. This must come
   * before executeQuery, because addError concatenates onto error, which starts as null.
   */
  public void setQuery(String query){ this.query=query; values=null; setError(""); }

  public void setValues(String[] values){ this.values=values; }
  
  public String getQuery(){ return query;}

  public void executeQuery() {

    try {
      // Bir onceki sorgunun Statement'i ve ResultSet'i kapatilir
      if (stmt != null) stmt.close();
      stmt = con.prepareStatement(query);
      // JDBC parameters are 1-based, so values[0] fills the first ?.
      for (int i = 0; values != null && i < values.length; i++)
        stmt.setString(i + 1, values[i]);
      // rs and rsmd change only for SELECTs and rowCount only for updates, so each keeps the value
      // from the last query of its kind.
      if (isSELECT()) {
        rs = stmt.executeQuery();
        rsmd = rs.getMetaData();
      } else {
        rowCount= stmt.executeUpdate();
      }
    } catch (Exception e) {
      addError(e + " [retrieve]");
    }
  }

  public boolean isSELECT(){
    // Only the first whitespace-separated token counts, ignoring case: " select * ..." is a
    // SELECT, "(SELECT ...)" is not.
    StringTokenizer strTkn =new StringTokenizer(query);
    return strTkn.nextToken().equalsIgnoreCase("SELECT");
  }

  public String getError(){ return error;}

  public void setError(String error){ this.error=error;}

  public void addError(String error){ this.error= this.error + error;}
  
  public ResultSet getResultSet(){  return rs;}

  public ResultSetMetaData getResultSetMetaData(){ return rsmd;}

  public int getRowCount(){ return rowCount;}
  
  public String getSampleQueries(){
    StringBuffer strBuf = new StringBuffer();
    String [] queryNames = getQueryNames();
    String [] queries = getQueries();
    for (int x=0; x < queries.length; x++){
      strBuf.append("<tr><td>");
      // Used as the link's query only if encoding throws, in which case the exception text is also
      // written into the cell.
      String encodedQuery = "SELECT+*+FROM+galeri";
      try{
        encodedQuery = URLEncoder.encode(queries[x],"UTF-8");
      }catch (UnsupportedEncodingException e){
        strBuf.append(e);
      }
      strBuf.append("<a href=jdbc_ornek_1.jsp?query=" +  encodedQuery + ">");
      // queryNames and queries are parallel arrays indexed together, so they must stay the same
      // length.
      strBuf.append(queryNames[x] + "</a>");
      strBuf.append("</td></tr>");
    }
    return strBuf.toString();
  }

  public String [] getQueryNames(){
    String [] queryNames =
    {"galeri Tablosu","model Tablosu","araba Tablosu"
    ,"Istanbul'da bulunan Galeriler"
    ,"Istanbul'da bulunan ve ismi S ile baslayan Galeriler"
    ,"Araba tablosunu önce uretim'e gore artan sonra km'ye göre azalan"
    ,"Satillk Araba Bilgileri"
    ,"Motor hacmi kucuk oldugu halde yakit tuketimi fazla olanlar"
    ,"Mark uzerinden satilan arabalara 20% zam uygula"
    ,"Mark -> TL ye cevir 1 DM = 800.000 TL"};
    return queryNames;
  }

  public String [] getQueries(){
    String [] queries =
  { "SELECT * FROM galeri"
   ,"SELECT * FROM model"
   ,"SELECT * FROM araba"
   ,"SELECT * FROM galeri WHERE sehir='Istanbul'"
   ,"SELECT isim AS 'Galeri ismi',sehir,telefon FROM galeri WHERE sehir='Istanbul' AND isim LIKE 'S%'"
   ,"SELECT * FROM araba ORDER BY uretim,km DESC"
   ,"SELECT marka,model,motorcc,uretim,km,renk,fiyat,birim,isim AS galeri,sehir,telefon "+
    "FROM araba a,model m,galeri g WHERE a.model_id = m.id and a.galeri_id = g.id"
   ,"SELECT m1.marka,m1.model,m1.motorcc,m1.yakit,m2.marka,m2.model,m2.motorcc,m2.yakit "+
    "FROM model m1,model m2 WHERE m1.motorcc<m2.motorcc AND m1.yakit>m2.yakit"
   ,"UPDATE araba SET fiyat = fiyat * 1.2 WHERE birim = 'DM'"
   ,"UPDATE araba SET fiyat = fiyat * 0.8,birim = 'milyon TL' WHERE birim = 'DM'"
  };
  return queries;
  }
}
/* end of QueryBean.java file*/
