/*
 * Stand-in applet viewer: not a browser and not the JDK's old appletviewer, only a plain host that
 * lets the project's applets run. It creates the applet class named as its first argument, puts it
 * in a Frame, and is its AppletStub and AppletContext. The document and code base is the folder
 * src/main/webapp/, which holds the applets' images/ and sound/; name=value arguments are the
 * applet's parameters; showDocument prints the URL that it was asked to open.
 *
 * java -cp "target/classes:target/lib/*" AppletViewer Puzzle rows=3 columns=3 images=2 image1=resim1 image2=resim2
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

public class AppletViewer extends Frame implements AppletStub, AppletContext {
	Applet applet;
	HashMap parameters = new HashMap();
	URL base;

	public AppletViewer(String className, String[] params) throws Exception {
		super(className);
		base = new File("src/main/webapp/").toURI().toURL();
		for (int i = 0; i < params.length; i++) {
			int equals = params[i].indexOf('=');
			parameters.put(params[i].substring(0, equals), params[i].substring(equals + 1));
		}
		applet = (Applet) Class.forName(className).getDeclaredConstructor().newInstance();
		applet.setStub(this);
		add(applet);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		applet.init();
		setSize(640, 480);
		setVisible(true);
		applet.start();
	}

	public static void main(String[] args) throws Exception {
		String[] params = new String[args.length - 1];
		System.arraycopy(args, 1, params, 0, params.length);
		new AppletViewer(args[0], params);
	}

	/**
	 * Always reports active, unlike the JDK's viewer, where an applet is active only between start
	 * and stop.
	 */
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return base; }
	public URL getCodeBase() { return base; }
	public String getParameter(String name) { return (String) parameters.get(name); }
	public AppletContext getAppletContext() { return this; }
	/* Like a browser, the viewer keeps the applet in its area: it lays the applet out again. */
	public void appletResize(int width, int height) { validate(); }

	public AudioClip getAudioClip(URL url) { return Applet.newAudioClip(url); }
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	/**
	 * Always gives null, even for this applet, whereas a browser's context finds the page's
	 * applets by name.
	 */
	public Applet getApplet(String name) { return null; }
	public Enumeration getApplets() { return Collections.enumeration(Collections.singleton(applet)); }
	public void showDocument(URL url) { System.out.println("showDocument: " + url); }
	public void showDocument(URL url, String target) { showDocument(url); }
	public void showStatus(String status) { System.out.println(status); }
	/**
	 * Drops the stream, so getStream always gives null; the JDK's context keeps streams by key.
	 */
	public void setStream(String key, InputStream stream) {}
	public InputStream getStream(String key) { return null; }
	public Iterator getStreamKeys() { return Collections.emptyIterator(); }
}
