/*
 * Builds a Swing window in which each mouse click places a numbered label and hands it, with the
 * frame, to a new MotionThread. The frame's monitor and the isPause flag form a shared gate. lock
 * blocks its caller while the flag is set. pauseAll sets the flag, tells every thread and wakes
 * the waiters on resume. stopAll kills every thread and then resumes, so no thread stays blocked
 * in lock.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A click in the 600 by 600 area adds a label there and starts a MotionThread that moves it. The
 * buttons pause and continue all threads, or stop them.
 */
public class ThreadDemo extends JFrame {

	/* Etiketlerin hareket ettigi alan */
	JPanel area = new JPanel(null);

	/* Baslatilan tum MotionThread nesneleri */
	Vector threads = new Vector();

	JButton pause = new JButton("Pause");

	JButton stop = new JButton("Stop");

	/**
	 * Written only inside pauseAll under the frame's monitor; lock reads it under the same
	 * monitor.
	 */
	boolean isPause = false;

	public ThreadDemo() {
		super("Thread Demo");
		area.setPreferredSize(new Dimension(600, 600));
		area.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				addLabel(e.getX(), e.getY());
			}
		});
		pause.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pauseAll(!isPause);
			}
		});
		stop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				stopAll();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(pause);
		buttons.add(stop);
		getContentPane().add(area, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
		setVisible(true);
	}

	public void addLabel(int x, int y) {
		// The number comes from the count before adding, so the first label reads "Thread 1".
		JLabel label = new JLabel("Thread " + (threads.size() + 1));
		// The area has a null layout, so each label gets its preferred size by hand or it would
		// not show.
		int w = label.getPreferredSize().width, h = label.getPreferredSize().height;
		/* Etiket 600x600 alanin icinde baslar */
		label.setBounds(Math.min(x, 600 - w), Math.min(y, 600 - h), w, h);
		area.add(label);
		area.repaint();
		MotionThread mt = new MotionThread(label, this);
		// A label added while paused starts paused too.
		mt.pause(isPause);
		threads.addElement(mt);
		mt.start();
	}

	/* Duraklatilan threadler burada bekler */
	public synchronized void lock() {
		// The while loop checks the flag again after every wakeup; an interrupt just ends the
		// wait.
		try { while (isPause) wait(); } catch (InterruptedException e) {}
	}

	public synchronized void pauseAll(boolean p) {
		isPause = p;
		pause.setText(p ? "Continue" : "Pause");
		for (int i = 0; i < threads.size(); i++)
			((MotionThread) threads.elementAt(i)).pause(p);
		// Waiters are woken only on resume; on pause they stay blocked in lock.
		if (!p)
			notifyAll();
	}

	/* Bekleyen threadler de bitsin diye once sonlandirilir, sonra uyandirilir */
	public void stopAll() {
		for (int i = 0; i < threads.size(); i++)
			((MotionThread) threads.elementAt(i)).kill();
		// Besides waking the threads, this resets the button text to "Pause".
		pauseAll(false);
	}

	public static void main(String[] args) {
		new ThreadDemo();
	}
}
