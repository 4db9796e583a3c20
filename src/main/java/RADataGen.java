import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class RADataGen {

    public static void main(String[] args) throws IOException {

		FileOutputStream fos = new FileOutputStream("dots.dat");
		DataOutputStream out = new DataOutputStream(fos);
		// Each record is three big-endian ints, 12 bytes. x=1 writes 1, 7 and -198, and the whole
		// file is 120000 bytes.
		for (int x = 1; x <= 10000; x++) { // értékadás formulalara göre
  			out.writeInt(x); // Store the identifier as an integer
  			out.writeInt(3 * x + 4); // Store the X axis coordinate as an integer
  			out.writeInt(2 * x - 200); // Store the Y axis coordinate as an integer
		}
		out.close();

    }

}
