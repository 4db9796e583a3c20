/*
 * Applet with two buttons, each asking the browser context to show a fixed web page. init builds
 * both URL objects and both buttons, then registers one shared listener that tells the buttons
 * apart by event source.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Bu sinifimiz URL (Uniform Resource Locators) yapisini kavramak icin kullanildi. 
 *
 */
public class LoadURL extends Applet { 
  private Button site1, site2; 
  private URL url1, url2; 
  public void init() {
  	try {        
  	    /* URL string baglantisini URL nesnesine donusturur.Tercihen try-catch ile*/
    	url1 = new URL("http://www.bilkent.edu.tr"); 
    	url2 = new URL("http://www.ornek-yazar.example"); 
  	} catch(MalformedURLException e) { System.err.println(e); }  
  	site1 = new Button(" Bilkent Universitesi ");
  	site2 = new Button(" Ornek Yazar ");
  	add(site1); add(site2);
    ButtonHandler bhandler = new ButtonHandler(); 
    site1.addActionListener(bhandler); site2.addActionListener(bhandler);
  }
  /**
   * One instance serves both buttons, and the comparison of the event source by reference picks
   * which stored URL to open.
   */
  private class ButtonHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) { 
      if(e.getSource() == site1) {        
        getAppletContext().showDocument(url1);  
      }
      if(e.getSource() == site2) {        
        getAppletContext().showDocument(url2);  
      }      
    }
  }
}
