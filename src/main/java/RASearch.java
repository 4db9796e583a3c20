/*
 * Looks up fixed-size records by ID in the binary file named by the first argument, prompting on
 * standard input in an endless loop. Each record is three big-endian ints (ID, x, y) of 12 bytes
 * in total, and ID n is expected at offset (n - 1) * 12.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class RASearch {

  public static void main(String[] args) throws IOException {

  if (args.length < 1) {
      System.out.println("Parameter filename Not Found");
      System.exit(0);
  }
   //read argument as filename
   RandomAccessFile raf = new RandomAccessFile(args[0], "r");
   
      InputStreamReader isr = new InputStreamReader(System.in);
      BufferedReader br = new BufferedReader(isr);

	  while(true){
    System.out.print("Please Enter Dot ID: ");
    // Input that is not an integer throws NumberFormatException outside the try block, which ends
    // the program.
    int query = Integer.parseInt(br.readLine());
	
	try{
    	// ID 3 seeks to byte 24. Reading past the end throws EOFException, and a negative offset
    	// makes seek throw IOException; both are caught below.
    	raf.seek((query - 1) * 12); // Move to correct record
    	int readID = raf.readInt();
    	int x = raf.readInt();
    	int y = raf.readInt();
    	if (query == readID) {
          System.out.println("For ID " + query);
          System.out.println("X axis: " + x);
          System.out.println("Y axis: " + y);
    	} else {
          System.out.println("Query " + query + "not find.");
      }
	}catch(IOException e){	
		System.out.println("Aralik disi (1-10000)");
    }

	}
  }
}
