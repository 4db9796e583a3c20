import javax.swing.JFrame;
import javax.swing.JTextArea;

/**
 * Window that shows the progress of one connection.
 */
class ServerClientFrame extends JFrame{
	JTextArea displayWindow = new JTextArea(20,5);
	// display the window on the screen
	public ServerClientFrame(){
		super("ServerClientFrame");
		getContentPane().add("Center",displayWindow);
		setSize(250,150);
		// The window becomes visible as soon as it is constructed.
		show();
	}//end of ServerClientFrame constructor
}//end of ServerClientFrame
