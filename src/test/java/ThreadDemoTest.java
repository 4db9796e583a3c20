/*
 * Drives a ThreadDemo window with synthetic mouse clicks and button presses, sampling a
 * MotionThread's label location across short sleeps. It checks that the label moves, holds still
 * while paused, and moves again after a second press of pause. It also checks that the thread ends
 * after stop.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class ThreadDemoTest {
	@Test
	public void clickedLabelMovesPausesContinuesAndStops() throws Exception {
		ThreadDemo demo = new ThreadDemo();
		demo.area.dispatchEvent(new MouseEvent(demo.area, MouseEvent.MOUSE_CLICKED, 0, 0, 300, 300, 1, false));
		MotionThread thread = (MotionThread) demo.threads.elementAt(0);
		Point start = thread.selected.getLocation();
		Thread.sleep(200);
		assertNotEquals(start, thread.selected.getLocation());
		demo.pause.doClick();
		Thread.sleep(100);
		Point held = thread.selected.getLocation();
		Thread.sleep(200);
		assertEquals(held, thread.selected.getLocation());
		// A click near the corner, at 595,595, must add a second thread that starts paused and
		// whose label lies wholly inside the 600 by 600 rectangle.
		demo.area.dispatchEvent(new MouseEvent(demo.area, MouseEvent.MOUSE_CLICKED, 0, 0, 595, 595, 1, false));
		MotionThread added = (MotionThread) demo.threads.elementAt(1);
		assertTrue(added.isPause);
		assertTrue(new Rectangle(600, 600).contains(added.selected.getBounds()));
		demo.pause.doClick();
		Thread.sleep(200);
		assertNotEquals(held, thread.selected.getLocation());
		demo.stop.doClick();
		thread.join(2000);
		assertFalse(thread.isAlive());
		demo.dispose();
	}
}
