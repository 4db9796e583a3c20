import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.StringTokenizer;

/**
 * The constructor holds the accept loop, so creating this object blocks the caller. Requests are
 * handled one at a time, and files are served from the working directory.
 */
public class IterativeHTTPServer 
{
  /* HTTP Sunucusu verilen port uzerinden statik web sayfalari
     sunacak. Istenen dokuman bulunamazsa istemciye
     404 cevabi gonderilir. Istekler sirayla tek tek islenir. */
  
  ServerSocket myServerSocket;
  Socket newPerson;
  InputStream socketInput;
  BufferedReader isReader;
  OutputStream socketOutput;
  FileInputStream fileInput;
  /**
   * Shared copy buffer. A 2500-byte file goes out in chunks of 1000, 1000 and 500.
   */
  byte[] data = new byte[1000];
  int readBytes;

  public IterativeHTTPServer(int serverport)
  {
    /* Verilen portu dinleyen serverSocket nesnesini olustur */
    try{
      myServerSocket = new ServerSocket(serverport);
      System.out.println("HTTP Server is listening on port "+ serverport);
    }
    catch(IOException ex)
    {
      System.out.println(ex);
      return;
    }
    while(true){
      try{
          /* Istemcilerden gelen istekleri kabul et */
          newPerson = myServerSocket.accept();
          
          /* Istemciden gelen verileri karsilayacak stream nesnesinin
             olusturulmasi */
          socketInput = newPerson.getInputStream();
          isReader = new BufferedReader(new InputStreamReader(socketInput));
          
          /* Okunan ilk satir HTTP istek satiridir */
          String inLine = isReader.readLine();
          /* Istek satiri gondermeden kapanan baglantiyi atla */
          if(inLine == null) continue;
          
          /* Istemciden okunan veriden istenen dokumanin adi */
          StringTokenizer st = new StringTokenizer(inLine);
          
          /* Eger okunan veri "GET" ve istenen dokuman ile baslamiyorsa
             bu baglantiyi kapatip siradakine gec */
          if(st.countTokens() < 2 || !st.nextToken().equalsIgnoreCase("GET"))
            continue;
          
          /* Eger baglanan Client Sunucudan "/" komutuyla ilk sayfayi 
              talep ediyorsa bu komutu /index.html olarak guncelle */
          String dataFetch = st.nextToken();
          // A one-character target such as "/" is served as /index.html.
          if(dataFetch.length() < 2) dataFetch = "/index.html";
          
          /* Baglanan istemcinin adresini ve istedigi dokumani goster */
          System.out.println(newPerson.getInetAddress() + " " + inLine);
          
          /* Istemciye dokumani gonderecek stream nesnesinin 
            hazirlanmasi */
          socketOutput = newPerson.getOutputStream();
          try{
              /* Istenen dokumani bulup okumaya calis */
              File baseDir = new File("").getCanonicalFile();
              File requested = new File(baseDir, dataFetch.substring(1)).getCanonicalFile();
              if(!requested.toPath().startsWith(baseDir.toPath()))
                throw new IOException("Not Found");
              fileInput = new FileInputStream(requested);
              /* Her HTTP 1.0 istegine uygun basarili cevap)*/    
              socketOutput.write(new String("HTTP/1.0 200 OK\n").getBytes("UTF-8"));
              socketOutput.write(new String("Server: JAP HTTPServer v1.0\n").getBytes("UTF-8"));
              socketOutput.write(new String("Content-type: text/html\n").getBytes("UTF-8"));
              socketOutput.write(new String("Connection: close").getBytes("UTF-8"));
              // The blank line ends the header block; everything after it is the body.
              socketOutput.write(new String("\r\n\r\n").getBytes("UTF-8"));
              /* Dokumanin icerigini oku */
              while(true){
                // read returns -1 at end of file, and any count of zero or less ends the copy.
                readBytes = fileInput.read(data); 
                if(readBytes > 0) socketOutput.write(data,0,readBytes);
                else break;
              }
            }
          catch(Exception ex){
              /* Eger istenen dokuman yoksa 404 hatasini istemciye ilet*/
              socketOutput.write(new String("HTTP/1.0 404 Not Found\n").getBytes("UTF-8"));
              socketOutput.write(new String("\r\n\r\n").getBytes("UTF-8"));
          }
        }
      catch(IOException ex){System.out.println(ex);}
      finally{
          // Runs for every accepted connection, on both the 200 and the 404 path.
          try{
                if(fileInput != null) fileInput.close();
                if(socketOutput != null) socketOutput.close();
                socketInput.close();
                newPerson.close();
          }
          catch(IOException ex){System.out.println(ex);}
        }//finally
    }//while
  }

  public static void main(String args[])
  {
    // Port 80 is the default; a single argument replaces it.
    int portNum = 80; //web sunucusu genelde 80 portu uzerinden hizmet verir.
    if(args.length == 1) portNum =  Integer.parseInt(args[0]);
    new IterativeHTTPServer(portNum);
  }
}
