import java.applet.Applet;
import java.awt.Graphics;

/** Bu sinifimiz ise appletlerin nasil uygulandigiani gormek icin kullanildi.
 * Yapilmasi gerekenler appletler Applet sinifindan kalitim alirlar. 
 * */
public class MerhabaApplet extends Applet {
	
  /* Paint metodu ekrana cizim yapilmasini yani grafiklemeyi saglar. */	
  public void paint(Graphics g) {
    // Text baseline at (20,20), redrawn on every paint.
    g.drawString("Merhaba Appletler",20,20);
  }
}
