/*
 * Shows a window whose text area collects numbered output lines; closing the window ends the whole
 * program.
 */
package dormerix;

import java.awt.BorderLayout;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class Console extends JFrame
{
    TextArea console;
    private int counter;

    public Console(String windowTitle)
    {
        counter = 1;
        console = new TextArea();
        console.append("\n");
        setTitle(windowTitle);
        getContentPane().add(console, BorderLayout.CENTER);
        setBounds(120, 120, 400, 300);
        show();
        addWindowListener
                (
                        new WindowAdapter()
                        {
                            public void windowClosing(WindowEvent e)
                            {
                                System.exit(0);
                            }
                        }
                );
    }

    public void append(String out)
    {
        // counter starts at 1, so the first call with "x" adds " 1-\tx" and the next line is
        // numbered 2.
        console.append(" " + (counter++) + "-\t" + out + "\n");
    }
}
