/*
 * Listens on a TCP port forever and passes every accepted socket, with a running connection
 * number, to a new ServerConnection that is started at once. The loop itself keeps no per-client
 * state.
 */
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Accepts connections forever and hands each one to its own ServerConnection thread, which shows
 * it in a window of its own.
 */
public class ConcurrentServer
{
  public static void main(String args[]) throws IOException
  {
    // Port 8189 is the default; a single argument replaces it.
    int portNum = 8189;
    // Any other argument count keeps 8189; a non-numeric argument throws NumberFormatException out
    // of main before the socket opens.
    if(args.length == 1) portNum = Integer.parseInt(args[0]);
    ServerSocket myServerSocket = new ServerSocket(portNum);
    System.out.println("Concurrent Server is listening on port "+ portNum);
    int conCounter = 0;
    while(true){
      /* Her yeni baglanti kendi thread'inde islenir */
      Socket newPerson = myServerSocket.accept();
      // Pre-increment numbers the connections from 1, so the first client is number 1.
      new ServerConnection(newPerson, ++conCounter).start();
    }
  }
}
