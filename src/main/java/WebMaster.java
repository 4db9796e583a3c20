/*
 * Reads each file named on the command line as a list of URLs, one per line, and saves each URL's
 * content into the working directory under the last segment of its path. Any exception ends the
 * whole run.
 */
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.net.URL;

public class WebMaster {
    String fileURL;
    int value;

    public static void main(String args[]) throws Exception{
    new WebMaster(args);
    }

    public WebMaster(String args[]) throws Exception{
    for(int i=0;i<args.length;i++){
    System.out.println("\t\tFile " + args[i] + " opened.");
    BufferedReader br = new BufferedReader(new FileReader(args[i]));
    while((fileURL=br.readLine())!=null){
        URL url = new URL(fileURL);
        String file = url.getFile();
        // getFile keeps any query string, so /a/b.zip?x=1 gives the name b.zip?x=1.
        String fileName = file.substring(file.lastIndexOf("/")+1);
        System.out.println("Starting  " + fileName);
        BufferedInputStream bis = new BufferedInputStream(url.openStream());
        FileOutputStream fos = new FileOutputStream(fileName);
        byte[] buff = new byte[1000];
        // read returns how many bytes it filled, so only that many are written; -1 marks the end
        // of the stream.
        while((value = bis.read(buff)) != -1){
            fos.write(buff,0,value);
        }
        System.out.println("Finishing " + fileName);
        bis.close();
        fos.close();
    }
    br.close();
    }
    }
}
