import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one fixed HTML mail through the SMTP host in args[0].
 */
public class SendAuthMail {
 /**
  * With mail.smtp.auth set to true, the transport logs in with the credentials that
  * SMTPAuthenticator asks for.
  */
 public static void main(String []args) throws Exception{
  //create a Properties object
  Properties props = new Properties();
  try{
   //put the SMTP host name into the system properties
   props.put("mail.host",args[0]);
  }
  catch (ArrayIndexOutOfBoundsException e) {
   System.out.println("kullanim: java SendAuthMail SMTPserver");
   // With no argument this prints usage and exits with status 0.
   System.exit(0);
  }
  //authentication param
  props.put("mail.smtp.auth","true");
  //create a Session object to represent a mail session with the specified properties.
  Session session = Session.getInstance(props, new SMTPAuthenticator());
  //create a message
  Message msg = new MimeMessage(session);
  //set the FROM and TO fields
  InternetAddress from = new InternetAddress("gonderen@mail.example","Hickimse");
  // The second argument is the display name shown beside the address.
  InternetAddress to = new InternetAddress("alici@mail.example","Ahmet");
  msg.setFrom(from);
  msg.setRecipient(Message.RecipientType.TO,to);
  msg.setSubject("Deneme Amacli");
  // The "text/html" type makes the string go out as an HTML body.
  msg.setContent(new String("<html><head><title>Deneme</title></head>"+
                 "<BODY><font size=7 color=\"#993300\">HTML denemesi</font></body></html>"),
                 "text/html");
  // send the message
  Transport.send(msg);
  // Reached only when send did not throw; a failure ends main with the exception.
  System.out.println("Emailiniz basari ile gonderildi.");
  }// end of main
}// end of SendAuthMail
