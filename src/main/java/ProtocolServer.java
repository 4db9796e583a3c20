/*
 * Listens on TCP port 80 and handles one connection at a time. Each accepted socket's bytes are
 * printed as text until the client ends the stream, then the stream and socket are closed and the
 * loop accepts the next connection. If binding the port fails, the error is printed and main
 * returns without serving.
 */
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class ProtocolServer {

    public static void main(String[] args) {
        ServerSocket myServerSocket = null;
        Socket newPerson = null;
        InputStream is = null;
        // One 1000-byte buffer is reused for every read; each print converts only the bytesRead
        // bytes just filled, so leftovers from a longer earlier read are not shown.
        byte[] data = new byte[1000];
        int bytesRead;

        try {
            myServerSocket = new ServerSocket(80);
            System.out.println("Protocol Server is listening on port 80");
        } catch (IOException e) {
            System.out.println(e);
            return;
        }

        while (true) {
            try {
                // wait for connection
                newPerson = myServerSocket.accept();
                System.out.println("New User from " + newPerson.getInetAddress());
                is = newPerson.getInputStream();
                while ((bytesRead = is.read(data)) != -1) {
                    System.out.println(new String(data, 0, bytesRead));
                }

            }
            catch (IOException e) {
                System.out.println(e);
            }
            try {
                // close the connection
                is.close();
                newPerson.close();
            }
            catch (IOException e) {
                System.out.println(e);
            }
        }
    }
}
