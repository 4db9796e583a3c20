/*
 * Shows a four-item menu once, reads one line as the choice and echoes the matching heading.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class menu {
	public static void main(String args[]) throws IOException{

System.out.println("1. Musteri Bilgileri");
System.out.println("2. Satis Bilgileri");
System.out.println("3. Urun Bilgileri");
System.out.println("4. Cikis");

System.out.print("Seciminiz:");
System.out.flush();

BufferedReader stdin = new BufferedReader(new
InputStreamReader(System.in));
// A non-numeric line, or end of input, makes parseInt throw NumberFormatException out of main.
int secim = Integer.parseInt(stdin.readLine());

switch(secim)
{
case 1:System.out.println("Musteri Bilgileri");break;
case 2:System.out.println("Satis Bilgileri");break;
case 3:System.out.println("Urun Bilgileri");break;
case 4:System.out.println("Cikis");break;
// Any number other than 1 to 4 lands here.
default: System.out.println("Yanlis Secim");break;
}

}
}
