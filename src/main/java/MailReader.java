import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

public class MailReader
{
	public static void main(String args[]) throws Exception
	{
       /* Mail sunucusuna kullanici adi ve sifre ile baglanabilir */
		Session mySession = Session.getInstance(new Properties());
		Store store = mySession.getStore("pop3");
		try {
			// Expects server, username and password. A missing argument prints usage.
			store.connect(args[0], args[1], args[2]);
		}
		catch(ArrayIndexOutOfBoundsException ex){
			System.out.println("kullanim: java MailReader server username password");
			System.exit(0);
		}
		/* Store tipinde bir nesne INBOX Folder inin icine baglandi */
		Folder inbox = store.getFolder("INBOX");
		// Read-only mode leaves message flags unchanged, and close(false) expunges nothing.
		inbox.open(Folder.READ_ONLY);
		/* Folder icindeki mesajlari dizi sekilde tut donder */
		Message[] msgs = inbox.getMessages();
		// Uses the fourth message, so the inbox must hold at least four.
		System.out.println("\n--From         :"+msgs[3].getFrom()[0]);
		System.out.println("--ReplyTo      :"+msgs[3].getReplyTo()[0]);
		System.out.println("--Received Date:"+msgs[3].getReceivedDate());
		System.out.println("--Sent Date    :"+msgs[3].getSentDate());
		System.out.println("--Subject      :"+msgs[3].getSubject());
		// getContent returns an Object; a multipart body prints via toString, not as text.
		System.out.println("--Content      :\n"+msgs[3].getContent());
		inbox.close(false);
		store.close();
	}
}
