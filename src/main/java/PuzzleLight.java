/*
 * Fixed 3 by 3 variant of the swap puzzle. The applet opens on a picture, and clicking it builds a
 * grid from images/1.jpg to images/9.jpg and shuffles it. The grid's component order is the
 * current layout, and images keeps the solved order. change reorders the grid's components
 * directly, and check compares them with images after each swap, playing win.wav on a match.
 */
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class PuzzleLight extends JApplet {
	JLabel selected = new JLabel();// click sonrasi secilen image

	JLabel temp = new JLabel();

	JLabel preview = new JLabel();

	int rows = 3;
	int columns = 3;

	JPanel grid;
	JLabel[][] images;

	/**
	 * Created along with the other field initializers, so this one listener serves both the
	 * opening picture and every tile.
	 */
	MyAdapter mouse = new MyAdapter(this);

	AudioClip click;

	AudioClip changewav;

	AudioClip winwav;

	URL open = null;
	URL imageurl = null;

	public void init() {
		try {// click ve change sesleri yuklenir
			this.click = getAudioClip(new URL(getDocumentBase(), "sound/click.wav"));
			this.changewav = getAudioClip(new URL(getDocumentBase(), "sound/change.wav"));
			this.open = new URL(getDocumentBase(), "images/opening.jpg");
		} catch (Exception e) {
			System.out.println("files not found.");
		}
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.X_AXIS));
		
		//acilis resmi yuklenir
		this.preview = new JLabel(new ImageIcon(this.open));
		
		this.preview.addMouseListener(mouse);
		getContentPane().add(this.preview);
	}

	public JPanel CreateGrid() {
		this.images = new JLabel[this.rows][this.columns];

		this.grid = new JPanel();

		this.grid.setLayout(new GridLayout(this.rows, this.columns, 0, 0));// grid yapisi planlanir
		this.grid.setPreferredSize(new Dimension(180, 180));

		// The store below divides by rows and takes the remainder by columns; both are 3, so tile
		// 5 (n = 4) lands at [1][1], the same as row-major order.
		for (int i = 1; i < this.rows * this.columns + 1; i++)// parca sayisi kadar dongu calisir
		{
			try {
				// resim url path yolu
				this.imageurl = new URL(getDocumentBase(), "images/" + i + ".jpg");
			} catch (Exception e) {
			}
			//resim yuklenir
			JLabel label = new JLabel(new ImageIcon(this.imageurl));
			//yuklenen parca parca resme mouse kontrolu ekler
			label.addMouseListener(this.mouse);
			//yuklenen resmi grid e ekler
			this.grid.add(label);
			// dogru arraye yerlestirilir
			this.images[(i - 1) / this.rows][(i - 1) % this.columns] = label;
		}
		return this.grid;
	}

	/**
	 * Shuffles the grid's components in place by swapping component 0 with a random component 1000
	 * times; images is left untouched, so it still holds the solved order for check.
	 */
	public void karistir() {

		for (int i = 0; i < 1000; i++) {

			this.temp = (JLabel) this.grid.getComponent(0);

			int j = (int) (Math.random() * (this.rows * this.columns));
			// Re-adding moves a component: for [T, a, b, J] and j = 3, J goes to the front, giving
			// [J, T, a, b], then T is moved to index 3, giving [J, a, b, T].
			this.grid.add(this.grid.getComponent(j), 0);

			this.grid.add(this.temp, j);
		}
		this.grid.revalidate();
	}

	/**
	 * Finds the marked and clicked tiles' positions in the grid and swaps them with the same
	 * move-by-re-adding as karistir.
	 */
	public void change(MouseEvent event) {
		int selectedIndex = -1;
		int targetIndex = -1;
		for (int i = 1; i < this.rows * this.columns + 1; i++) {
			if (this.selected == this.grid.getComponent(i - 1))
				selectedIndex = i - 1;
			else if (event.getSource() == this.grid.getComponent(i - 1)) {
				targetIndex = i - 1;
			}
		}
		this.grid.add((JLabel) event.getSource(), selectedIndex);
		this.grid.add(this.selected, targetIndex);
		this.grid.revalidate();
	}

	/**
	 * A win needs component i to be images[i / 3][i % 3] for all nine i; it only plays the sound
	 * and changes no other state.
	 */
	public void check() {
		boolean win = true;
		for (int i = 0; i < this.rows * this.columns; i++) {
			if (this.grid.getComponent(i) != this.images[i / this.rows][i % this.columns])
				win = false;
		}
		if (win) {
			try {
				this.winwav = getAudioClip(new URL(getDocumentBase(), "sound/win.wav"));
			} catch (Exception e) {
			}
			this.winwav.play();
		}
	}

	static class MyAdapter extends MouseAdapter {
		private final PuzzleLight light;

		MyAdapter(PuzzleLight light) {
			this.light = light;
		}

		public void mouseClicked(MouseEvent event) {
			// Clicking the opening picture removes it from the content pane and puts a new,
			// shuffled grid there; once removed, the picture is no longer shown to be clicked.
			if (event.getSource() == this.light.preview) {
				this.light.getContentPane().remove(0);
				this.light.getContentPane().add(this.light.CreateGrid());
				this.light.karistir();
			} else if (SwingUtilities.isLeftMouseButton(event)) {
				this.light.click.play();

				// Clears the previous mark before the raised border goes on the new tile; at first
				// selected is a label outside the grid.
				this.light.selected.setBorder(new EmptyBorder(0, 0, 0, 0));

				((JLabel) event.getSource()).setBorder(BorderFactory.createRaisedBevelBorder());

				this.light.selected = ((JLabel) event.getSource());
			} else if (SwingUtilities.isRightMouseButton(event) && this.light.selected.getParent() == this.light.grid
					&& this.light.selected != event.getSource()) {
				// With no tile marked, or on the marked tile, a right click does nothing.
				this.light.changewav.play();

				this.light.change(event);

				this.light.check();
			}
		}
	}
}
