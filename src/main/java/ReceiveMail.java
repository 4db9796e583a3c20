/*
 * Connects to a POP3 mailbox on the host given as the first argument, asking on the console for
 * credentials through SMTPAuthenticator. It then lists the sender and subject of each message in
 * INBOX.
 */
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

public class ReceiveMail {
	public static void main(String[] args) throws Exception {
		Properties props = new Properties();
		try{
			props.put("mail.host",args[0]);
		}
		catch (ArrayIndexOutOfBoundsException e) {
			System.out.println("kullanim: java ReceiveMail server");
			System.exit(0);
		}
		props.put("mail.smtp.auth","true");
		Session session = Session.getInstance(props, new SMTPAuthenticator());
		Store store = session.getStore("pop3");	
		store.connect();
		Folder folder = store.getFolder("INBOX");
		// Read-only access, together with close(false) below, leaves the mailbox contents
		// unchanged.
		folder.open(Folder.READ_ONLY);
		Message message[] = folder.getMessages();

		System.out.println("\n\tReceived E-mail Messages");
		System.out.println("\n\t------------------------");
		for (int i = 0; i < message.length; i++) {
			System.out.println((i + 1) + ":" + "\t" 
			+ (message[i].getFrom() == null ? null : message[i].getFrom()[0]));
			System.out.println("\t" + message[i]
			.getSubject());
		}
		folder.close(false);
		store.close();
	}
}
