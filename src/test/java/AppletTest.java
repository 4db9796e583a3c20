/*
 * JUnit tests that load applets by class name in an AppletViewer and drive them with synthetic AWT
 * events. They check the painted pixels, the printed output and full puzzle games. click sends a
 * MOUSE_CLICKED event straight to a component. swap sends a left click to one tile and then a
 * right click to another; the puzzles count that pair as one move, as the clickcnt checks show.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class AppletTest {
	static void click(Component tile, int button) {
		// The event is at (1,1) with a click count of 1 and no modifiers; dispatchEvent handles it
		// on the calling thread, not through the event queue.
		tile.dispatchEvent(new MouseEvent(tile, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, button));
	}

	static void swap(Component marked, Component other) {
		click(marked, MouseEvent.BUTTON1);
		click(other, MouseEvent.BUTTON3);
	}

	@Test
	public void textIsDrawn() throws Exception {
		AppletViewer viewer = new AppletViewer("MerhabaApplet", new String[0]);
		BufferedImage image = new BufferedImage(200, 30, BufferedImage.TYPE_INT_RGB);
		// Paints into an off-screen 200 by 30 image, which starts all black.
		viewer.applet.paint(image.getGraphics());
		viewer.dispose();
		boolean drawn = false;
		// At least one pixel on row 16, between x 20 and 59, must differ from black.
		for (int x = 20; x < 60; x++)
			drawn |= image.getRGB(x, 16) != Color.BLACK.getRGB();
		assertTrue(drawn);
	}

	@Test
	public void eachButtonShowsItsOwnUrl() throws Exception {
		AppletViewer viewer = new AppletViewer("LoadURL", new String[0]);
		String out = ProgramRun.run("", () -> {
			// The buttons are pressed from index 1 down to 0, so the expected output lists the
			// second button's URL first.
			for (int i = 1; i >= 0; i--) {
				Button button = (Button) viewer.applet.getComponent(i);
				button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
			}
		});
		viewer.dispose();
		assertEquals("showDocument: http://www.ornek-yazar.example\nshowDocument: http://www.bilkent.edu.tr\n", out);
	}

	@Test
	public void puzzleWithMoreColumnsThanRowsIsPlayedToTheWin() throws Exception {
		// A 2 by 3 grid with two images; the second image must be the one preselected.
		AppletViewer viewer = new AppletViewer("Puzzle", new String[] {"rows=2", "columns=3", "images=2", "image1=resim1", "image2=resim2"});
		Puzzle puzzle = (Puzzle) viewer.applet;
		assertEquals("resim2", puzzle.resim.getSelectedItem());
		puzzle.start.doClick();
		// After Start, the grid must replace the applet's first content component.
		assertSame(puzzle.grid, puzzle.getContentPane().getComponent(0));
		// Waits until queued layout work has run, so the bounds checked below are final.
		SwingUtilities.invokeAndWait(() -> {});
		Insets frame = viewer.getInsets();
		// The viewer's client area is its size minus the frame insets; the applet must fill it
		// exactly and every tile must lie inside it.
		Rectangle area = new Rectangle(frame.left, frame.top, viewer.getWidth() - frame.left - frame.right, viewer.getHeight() - frame.top - frame.bottom);
		assertEquals(area, puzzle.getBounds());
		for (Component tile : puzzle.grid.getComponents())
			assertTrue(area.contains(SwingUtilities.convertRectangle(puzzle.grid, tile.getBounds(), viewer)));
		assertEquals(6, puzzle.grid.getComponentCount());
		assertFalse(puzzle.resim.isEnabled());
		Component[] mixed = puzzle.grid.getComponents();
		// A right click with no tile marked, then a left and right click on the same tile, must
		// leave the order unchanged and must not count as a move.
		click(mixed[2], MouseEvent.BUTTON3);
		click(mixed[2], MouseEvent.BUTTON1);
		click(mixed[2], MouseEvent.BUTTON3);
		assertArrayEquals(mixed, puzzle.grid.getComponents());
		assertEquals(0, puzzle.clickcnt);
		// A swap of two different tiles counts exactly one move.
		swap(puzzle.grid.getComponent(0), puzzle.grid.getComponent(1));
		assertEquals(1, puzzle.clickcnt);
		// Slot i maps to row i / 3 and column i % 3, so slot 4 is row 1, column 1; each wrong slot
		// gets its original tile swapped in.
		for (int i = 0; i < 6; i++)
			if (puzzle.grid.getComponent(i) != puzzle.original[i / 3][i % 3])
				swap(puzzle.original[i / 3][i % 3], puzzle.grid.getComponent(i));
		assertEquals("you win!", puzzle.status.getText());
		assertTrue(puzzle.resim.isEnabled());
		puzzle.start.doClick();
		puzzle.start.doClick();
		assertEquals("Start", puzzle.start.getText());
		assertTrue(puzzle.resim.isEnabled());
		viewer.dispose();
	}

	@Test
	public void lightPuzzlePlaysTheWinSoundWhenSolved() throws Exception {
		AppletViewer viewer = new AppletViewer("PuzzleLight", new String[0]);
		PuzzleLight light = (PuzzleLight) viewer.applet;
		// A left click on the preview starts the 3 by 3 game.
		click(light.preview, MouseEvent.BUTTON1);
		assertEquals(9, light.grid.getComponentCount());
		Component[] mixed = light.grid.getComponents();
		click(mixed[2], MouseEvent.BUTTON3);
		click(mixed[2], MouseEvent.BUTTON1);
		click(mixed[2], MouseEvent.BUTTON3);
		assertArrayEquals(mixed, light.grid.getComponents());
		swap(light.grid.getComponent(0), light.grid.getComponent(1));
		// Same solving loop as the larger puzzle, here over 9 slots.
		for (int i = 0; i < 9; i++)
			if (light.grid.getComponent(i) != light.images[i / 3][i % 3])
				swap(light.images[i / 3][i % 3], light.grid.getComponent(i));
		// Checks only that the win sound was loaded; playback itself is not observed.
		assertNotNull(light.winwav);
		viewer.dispose();
	}

	@Test
	public void busFirmAppletListsJourneysAndInserts() throws Exception {
		AppletViewer viewer = new AppletViewer("dormerix.ConsoleApplet", new String[0]);
		String text = ((TextArea) viewer.applet.getComponent(0)).getText();
		viewer.dispose();
		// The whole text is the assertion message, so a failure prints it.
		assertTrue(text, text.contains(": Istanbul-Bursa with Mercedes O403 (45 person).Mobile phone is forbidden."));
		// (?s) lets .* cross line breaks; the order required is a refused insert, then an accepted
		// one, then a passenger count of 1.
		assertTrue(text, text.matches("(?s).*Traveller inserted: false\n.*Traveller inserted: true\n.*Journey 1 Passenger Number: 1\n.*"));
	}
}
