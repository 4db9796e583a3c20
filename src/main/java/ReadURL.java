/*
 * AWT window that downloads the text at a URL and shows it line by line. The constructor shows the
 * frame and loads the default address. After that, pressing Enter in the address field triggers
 * ActionHandler, which calls readFile with the field's current text.
 */
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class ReadURL extends Frame {
	URL myURL;
	TextArea Display = new TextArea();
	TextField Address = new TextField("http://www.site.example");
	public ReadURL() {
		super("File Reader");
		ActionHandler handler = new ActionHandler();
		Address.addActionListener(handler);
		add("Center",Display);
		add("North",Address);
		setSize(500,300);
		show();
		readFile(Address.getText());
	}//end of ReadURL

	public void readFile(String netAdd) {
		// Cleared first, so a malformed URL or a failed read leaves an empty or partial display
		// rather than the previous page.
		Display.setText("");
		try {
			myURL = new URL(netAdd);
		}//end of try
		catch (MalformedURLException mue) {System.err.println(mue); return;}
		// try-with-resources closes the reader, and the stream under it, whether the loop ends
		// normally or throws.
		try (BufferedReader dataInput = new BufferedReader(new InputStreamReader(myURL.openStream()))) {
			String s;
			while ((s = dataInput.readLine()) != null) {
				// readLine strips line endings, so each line is given its newline back.
				Display.append(s+"\n");
			}//end of while
		}//end of try
		catch (IOException e) {System.err.println(e);}
	}//end of readFile

	public static void main(String[] args){
		ReadURL app = new ReadURL();
		// The close handler is added only after the constructor has already loaded the first page.
		app.addWindowListener(
			new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			}
		);
	}//end of main

	private class ActionHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			readFile(Address.getText());
		}
	}
}//end of ReadURL
