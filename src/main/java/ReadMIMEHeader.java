/*
 * Command-line tool that opens a connection to the URL given as its first argument and prints the
 * response header fields that URLConnection exposes.
 */
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

public class ReadMIMEHeader {
	public static void main(String[] args){
		try {
			URL u = new URL(args[0]);
			URLConnection uc = u.openConnection();
			System.out.println("Content-type     : "+uc.getContentType());
			System.out.println("Content-length   : "+uc.getContentLength());
			System.out.println("Content-encoding : "+uc.getContentEncoding());
			// URLConnection returns 0 for an absent date field, which Date prints as the epoch; an
			// unknown length prints as -1.
			System.out.println("Date             : "+new Date(uc.getDate()));
			System.out.println("Last modified    : "+new Date(uc.getLastModified()));
			System.out.println("Expiration date  : "+new Date(uc.getExpiration()));
		}//end of try
		catch (MalformedURLException e) {
			System.err.println("Gecerli Bir URL Degil.");
		}//end of catch
		catch (IOException e) {
			System.err.println(e);
		}//end of catch
		catch (ArrayIndexOutOfBoundsException ex){
			System.out.println("kullanim: java ReadMIMEHeader URL");
		}
	}//main
}//end of class ReadMIMEHeader
