/*
 * Supplies mail credentials by asking for them on the console each time JavaMail requests them.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.mail.PasswordAuthentication;

public class SMTPAuthenticator extends javax.mail.Authenticator {
 
    public PasswordAuthentication getPasswordAuthentication() {
	System.out.println("Kullanici adi ve sifrenizi giriniz.");
	InputStreamReader keyboard = new InputStreamReader(System.in);
	BufferedReader myKeyBoard = new BufferedReader(keyboard);
	String username="";String password="";
	try {
		System.out.print("Kullanici Adi:");
		username = myKeyBoard.readLine();
		System.out.print("Sifre        :");
		password = myKeyBoard.readLine();
	}
	catch(Exception e) {}
	
	return new PasswordAuthentication(username,password);
    }
}
