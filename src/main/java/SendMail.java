import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one fixed plain-text mail through the SMTP host in args[0], without logging in.
 */
public class SendMail {
 /**
  * Debug mode prints the SMTP exchange to the console.
  */
 public static void main(String []args) throws Exception{
  //create a Properties object
  Properties props = new Properties();
  try{
   //put the SMTP host name into the system properties
   props.put("mail.host",args[0]);
  }
  catch (ArrayIndexOutOfBoundsException e) {
   System.out.println("kullanim: java SendMail SMTPserver");
   // With no argument this prints usage and exits with status 0.
   System.exit(0);
  }
  //create a Session object to represent a mail session with the specified properties.
  Session session = Session.getInstance(props);
  //set the session to debug mode
  session.setDebug(true);
  //create a message
  Message msg = new MimeMessage(session);
  //set the FROM and TO fields
  InternetAddress from = new InternetAddress("personel@university.example","Jane Carter");
  InternetAddress to = new InternetAddress("ahmet@student.example","Ahmet Yildiz");
  msg.setFrom(from);
  msg.setRecipient(Message.RecipientType.TO,to);
  msg.setSubject("About Financial Aid");
  // setText gives a text/plain body.
  msg.setText("Dear Deniz,\n"
              +"\n"
              +"I want to inform you that, we can not provide financial aid to you.\n"
              +"Because you are a moron and also we have lots of qualified guy.\n"
              +"\n"
              +"So just try USB.\n"
              +"\n"
              +"Jane Carter");
  // send the message
  Transport.send(msg);
  // Reached only when send did not throw.
  System.out.println("Emailiniz basari ile gonderildi.");
  }// end of main
}// end of SendMail
