/*
 * Sends two form fields as a request body to a fixed web address and prints the reply one
 * character at a time. All state sits in static fields that only main uses. The body is written
 * and closed before getInputStream is called, because the request goes out when the reply is asked
 * for.
 */
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;

public class NetCalc
{
  static URL calcURL;
  static URLConnection calcCon;
  static OutputStream os;
  static InputStream is;  
  static OutputStreamWriter osw;
  static InputStreamReader isr;
  static int ch;
  
  public static void main(String args[])
  {
    try{    
        /* Sunucumuz genel bir web application olacak */
        calcURL = new URL("http://www.ornek-sunucu.example/hesap/postveget.jsp");
        calcCon = calcURL.openConnection();
        /* Outputstream kullanacagimizi belirtiyoruz */
        calcCon.setDoOutput(true);
        /*Inputstream kullacagimizi belirtiyoruz */
        calcCon.setDoInput(true);
        /* Verilerimiz cachleniyor olmasin */
        calcCon.setUseCaches(false);
        os = calcCon.getOutputStream();
        osw = new OutputStreamWriter(os,"ASCII");
        osw.write("carpan1=10&carpan2=12");
        osw.flush(); osw.close();
        is = calcCon.getInputStream(); 
        isr = new InputStreamReader(is,"ASCII");
        // read returns -1 at end of stream, which ends the loop, and every other value is one
        // character of the reply.
        while((ch = isr.read()) != -1) 
          System.out.print((char)ch);
        is.close();
      }
    catch(Exception ex){ System.out.println(ex);}
  }
}
