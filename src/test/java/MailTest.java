/*
 * JUnit tests for the mail programs against an in-memory GreenMail server. It runs on the standard
 * SMTP and POP3 ports of the loopback address and is started fresh, with three accounts, before
 * each test. Messages are planted through its SMTP side. The tests then check both the programs'
 * printed dialogue and the messages GreenMail received for a domain.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.mail.Message;
import javax.mail.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

public class MailTest {
	static final String[] LOCALHOST = {"localhost"};
	GreenMail mail;

	@Before
	public void start() {
		// Ports 25 and 110 are below 1024, so on Unix-like systems the tests need rights to bind
		// them.
		mail = new GreenMail(new ServerSetup[] {new ServerSetup(25, "127.0.0.1", "smtp"), new ServerSetup(110, "127.0.0.1", "pop3")});
		mail.start();
		// Each account is an address, a login and a password; the programs log in with the login,
		// not the address.
		mail.setUser("ahmet@student.example", "ahmet", "gizli");
		mail.setUser("alici@mail.example", "alici", "gizli");
		mail.setUser("gonderen@mail.example", "gonderen", "gizli");
	}

	@After
	public void stop() {
		mail.stop();
	}

	@Test
	public void mailIsSentToAhmet() throws Exception {
		// The output includes the SMTP dialogue, so the recipient command and its 250 reply are
		// checked.
		String out = ProgramRun.run("", () -> SendMail.main(LOCALHOST));
		assertTrue(out, out.contains("RCPT TO:<ahmet@student.example>\n250 OK\n"));
		assertTrue(out, out.endsWith("Emailiniz basari ile gonderildi.\n"));
		Message[] inbox = mail.getReceivedMessagesForDomain("student.example");
		assertEquals("About Financial Aid", inbox[0].getSubject());
	}

	@Test
	public void loggedInHtmlMailOrRefusal() throws Exception {
		// The login and password come from standard input; the two prompts run together because
		// the typed input is not echoed into the captured output.
		String out = ProgramRun.run("gonderen\ngizli\n", () -> SendAuthMail.main(LOCALHOST));
		assertTrue(out, out.endsWith("Kullanici Adi:Sifre        :Emailiniz basari ile gonderildi.\n"));
		Message received = mail.getReceivedMessagesForDomain("mail.example")[0];
		assertTrue(received.getContentType(), received.isMimeType("text/html"));
		// A wrong password must end in an authentication failure, which ProgramRun prints as the
		// last line.
		out = ProgramRun.run("gonderen\nyanlis\n", () -> SendAuthMail.main(LOCALHOST));
		assertTrue(out, out.contains("AuthenticationFailedException"));
	}

	@Test
	public void mailboxIsListed() throws Exception {
		GreenMailUtil.sendTextEmail("ahmet@student.example", "hoca@university.example", "Vize", "Sinav", mail.getSmtp().getServerSetup());
		String out = ProgramRun.run("ahmet\ngizli\n", () -> ReceiveMail.main(LOCALHOST));
		// Only the end is checked: the separator line and entry 1 with its sender and subject.
		assertTrue(out, out.endsWith("------------------------\n1:\thoca@university.example\n\tVize\n"));
	}

	@Test
	public void fourthMessageIsRead() throws Exception {
		// Four messages are planted so that a fourth one exists to be read.
		for (int i = 1; i <= 4; i++)
			GreenMailUtil.sendTextEmail("ahmet@student.example", "hoca@university.example", "Ders " + i, "Icerik " + i, mail.getSmtp().getServerSetup());
		String out = ProgramRun.run("", () -> MailReader.main(new String[] {"localhost", "ahmet", "gizli"}));
		assertTrue(out, out.startsWith("\n--From         :hoca@university.example\n--ReplyTo      :hoca@university.example\n"));
		assertTrue(out, out.contains("--Subject      :Ders 4\n--Content      :\nIcerik 4"));
	}

	@Test
	public void usageWithoutArguments() throws Exception {
		// Each program runs in a new JVM with the compiled classes and the mail library jar; the
		// ':' separator fits Unix-like systems only.
		String classes = "target/classes" + ":" + Session.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		for (String program : new String[] {"SendMail", "SendAuthMail", "ReceiveMail", "MailReader"}) {
			Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes, program).start();
			// Without arguments, each program must print a usage line that starts with its own
			// name.
			String out = new String(run.getInputStream().readAllBytes());
			assertTrue(out, out.startsWith("kullanim: java " + program + " "));
		}
	}
}
