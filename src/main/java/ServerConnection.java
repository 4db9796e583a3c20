import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * One thread per accepted socket: it shows progress in its own window, sends a fixed line, then
 * closes the socket and the window.
 */
class ServerConnection extends Thread {
	private Socket mydataSocket;
	private ServerClientFrame SCFrame;
	private OutputStream output;
	private int connectionNumber;
	public ServerConnection(Socket s,int conCounter) {
		mydataSocket = s;
		connectionNumber = conCounter;
		SCFrame = new ServerClientFrame();
		// Closing a connection's window disposes only that window; the server and the other
		// connections go on.
		SCFrame.setDefaultCloseOperation(SCFrame.DISPOSE_ON_CLOSE);
	}//end of Serverconnectioon
	public void run() {
		try {
			doServerWork();
			// The socket closes only after the countdown, so the client sees end of stream up to
			// 28 s after the data.
			mydataSocket.close();
		}//end of try
		catch (Exception e) {
			System.err.println("Exception:\n"+e);
		}//end of catch
		// Runs after a normal end or any Exception, so the window is always disposed.
		SCFrame.dispose();
	}//end of run()
	public void doServerWork() {
		SCFrame.displayWindow.setText("Process the connection request "+connectionNumber+"\n");
		// Ten random waits of up to 4000 ms each delay sending by up to 40 s.
		for (int i = 0; i < 10; i++) {
			SCFrame.displayWindow.append(" "+i);
			// An interrupt is ignored and the loop carries on.
			try {Thread.sleep((int)(Math.random() * 4000));}
			catch (InterruptedException e) {}
		}// end of for
		SCFrame.displayWindow.append("\nServer is now sending data to the client...\n");
		try {
			output = mydataSocket.getOutputStream();
			// send the message to the client one character at a time
			String s = new String("Connection successful\n");
        		for (int i = 0 ; i < s.length() ; i++ ) {
				// write(int) sends only the low 8 bits of each char, which is enough for this
				// ASCII text.
				output.write (s.charAt(i));
        		}
			SCFrame.displayWindow.append("Transmission complete. Closing socket...\nCount Down ...");
			for (int i = 7; i > 0; i--) {
				SCFrame.displayWindow.append(" "+i);
				try {Thread.sleep((int)(Math.random() * 4000));}
				catch (InterruptedException e) {}
			}// end of for
		}//end of try
		catch (IOException e) {e.printStackTrace();}
	}//end of doServerWork
}//end of ServerConnection
