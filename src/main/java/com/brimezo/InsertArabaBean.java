/*
 * Bean that gathers the column values of a new araba row and supplies the lists a form needs to
 * pick a model and a gallery. It opens its own connection through JapConnection when constructed
 * and closes it in finalize. getQuery and getValues return a seven-placeholder INSERT and its
 * values in matching order, the shape QueryBean.setQuery and setValues take.
 */
package com.brimezo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

public class InsertArabaBean {

	private Connection con;  
  	private JapConnection japCon=new JapConnection();

	private String model_id;
	private String galeri_id;
	private String km;
	private String uretim;
	private String birim;
	private String fiyat;
	private String renk;
	private String query;
	
	public InsertArabaBean(){
		con=japCon.connect();
	}
	
	public void finalize(){
		japCon.disconnect();
	}
	
	public void setModel_id(String id){model_id=id;}
	public void setGaleri_id(String id){galeri_id=id;}
	public void setKm(String km){this.km=km;}
	public void setUretim(String yil){uretim=yil;}
	public void setBirim(String birim){this.birim=birim;}
	public void setFiyat(String fiyat){this.fiyat=fiyat;}
	public void setRenk(String renk){this.renk=renk;}
	
	public String getQuery(){
		query="INSERT INTO araba (model_id,galeri_id,km,uretim,birim,fiyat,renk) VALUES (?,?,?,?,?,?,?)";
		
		return query;
	}
	
	//Sorgudaki ? yerlerine sirasiyla konacak degerler
	public String[] getValues(){
		// The order must match the column list in getQuery, since values are bound by position;
		// unset fields stay null.
		return new String[]{model_id,galeri_id,km,uretim,birim,fiyat,renk};
	}
	
	//Kaydın yapılacağı modelleri vector olarak ver
	public Vector getModel(){
		Vector modeller=new Vector();
		try(Statement stmt = con.createStatement()){
			String modelQuery="SELECT id,marka,model,motorcc FROM model";
			ResultSet rs = stmt.executeQuery(modelQuery);
			while(rs.next()){
				//Marka ve modeli motor hacminden virgul ile ayir
				String temp[]=new String[2];
				temp[0]=rs.getString("id");
				// Each entry is a two-element array of id and label; marka A, model B and motorcc
				// 1600 give the label "A B,1600".
				temp[1]=rs.getString("marka")+" "+rs.getString("model")+","+rs.getString("motorcc");
				modeller.add(temp);
			}
		}
		catch(Exception e){
			// On any failure, including a null connection, one error pair of exception text and
			// message is added, so the list keeps the shape of a normal result.
			String error[]=new String[2];
			error[0]=e.toString();
			error[1]=e.getMessage();
			modeller.add(error);
		}
		return modeller;
	}
	
	//Kaydın yapılacağı galerileri vector olarak ver
	public Vector getGaleri(){
		Vector galeriler=new Vector();
		try(Statement stmt = con.createStatement()){
			String galeriQuery="SELECT id,isim,sehir FROM galeri";
			ResultSet rs = stmt.executeQuery(galeriQuery);
			while(rs.next()){
				//Galeri isim ve sehrini virgul ile ayir
				String temp[]=new String[2];
				temp[0]=rs.getString("id");
				temp[1]=rs.getString("isim")+","+rs.getString("sehir");
				galeriler.add(temp);
			}
		}
		catch(Exception e){
			String error[]=new String[2];
			// Unlike getModel, this error pair holds the message in slot 0 and leaves slot 1 null.
			error[0]=e.getMessage();
			galeriler.add(error);
		}
		return galeriler;
	}
	
}
/* end of InsertArabaBean.java file*/
