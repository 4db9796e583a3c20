/*
 * Swing applet for an image-swap puzzle. A menu picks an image set, and Start builds a rows by
 * columns grid of tile labels and shuffles it; the player then swaps tiles until the order matches
 * the solved one. images holds the current layout and original the solved one, both indexed from a
 * 0-based tile number n as [n / columns][n % columns]. change keeps images and the grid's
 * component order in step, and check compares the two arrays by reference.
 */
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class Puzzle extends JApplet {

	JLabel selected = new JLabel();// click sonrasi secilen image

	JLabel status = new JLabel();

	JLabel temp = new JLabel();

	JLabel preview = new JLabel();// on izlemenin oldugu yer

	/**
	 * Image-set names; the selected name is the folder under images/ used for both the preview and
	 * the tiles.
	 */
	JComboBox resim;

	JButton start;// oyun baslar

	int rows;
	int columns;
	int width;
	int height;
	/**
	 * Swaps made since Start, shown in status after each swap.
	 */
	int clickcnt = 0;

	JPanel grid, menu;

	/**
	 * Current layout: entry [r][c] is the label shown at that cell of the grid.
	 */
	JLabel[][] images;

	/**
	 * Solved layout, filled once per grid in createGrid; check reports a win when images matches
	 * it entry by entry.
	 */
	JLabel[][] original;

	MyAdapter mouse;

	/**
	 * True from Start until a win or Stop Game; check does nothing while it is false.
	 */
	boolean gameplay = false;

	AudioClip click;

	AudioClip changewav;

	AudioClip winwav;

	/**
	 * Loads the click and change sounds and reads the grid size, then puts the opening image at
	 * content-pane index 0 with the menu after it; refreshpanel later replaces index 0 with a
	 * grid.
	 */
	public void init() {
		try {// click ve change sesleri yuklenir
			this.click = getAudioClip(new URL(getDocumentBase(), "sound/click.wav"));
			this.changewav = getAudioClip(new URL(getDocumentBase(), "sound/change.wav"));
		} catch (Exception e) {
			System.out.println("no sound file");
		}
		this.rows = Integer.parseInt(getParameter("rows"));// satir sayisi
		this.columns = Integer.parseInt(getParameter("columns"));// sutun sayisi
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.X_AXIS));
		URL url = null;
		try {// acilis resmi
			url = new URL(getDocumentBase(), "images/opening.jpg");
		} catch (Exception e) {
		}
		ImageIcon icon = new ImageIcon(url);

		getContentPane().add(new JLabel(icon));// acililis en sol panele eklenir

		getContentPane().add(createMenu());
	}

	/**
	 * Builds a fresh grid for image set s, loading images/s/1.jpg through
	 * images/s/(rows*columns).jpg in row-major order; with 3 columns, file 5 is n = 4 and lands at
	 * [4 / 3][4 % 3] = [1][1].
	 */
	public JPanel createGrid(String s) {
		this.images = new JLabel[this.rows][this.columns];
		this.original = new JLabel[this.rows][this.columns];
		this.grid = new JPanel();
		this.mouse = new MyAdapter(this);
		this.grid.setLayout(new GridLayout(this.rows, this.columns, 0, 0));
		this.grid.setPreferredSize(new Dimension(400, 400));
		for (int i = 1; i < this.rows * this.columns + 1; i++) {
			URL url = null;
			try {
				url = new URL(getDocumentBase(), "images/" + s + "/" + i + ".jpg");

			} catch (Exception e) {
			}
			ImageIcon icon = new ImageIcon(url);

			this.width = icon.getIconWidth();
			this.height = icon.getIconHeight();

			// Each pass resizes the applet to the current tile's icon size, so the last tile's
			// size is what remains.
			setSize(this.width, this.height);
			JLabel label = new JLabel(icon);
			label.addMouseListener(mouse);
			this.grid.add(label);
			this.images[(i - 1) / this.columns][(i - 1) % this.columns] = label;
		}
		// Copies only the label references, so later swaps inside images leave original holding
		// the solved order.
		for (int i = 0; i < this.rows * this.columns; i++) {
			this.original[i / this.columns][i % this.columns] = this.images[i / this.columns][i % this.columns];
		}
		return this.grid;
	}

	/**
	 * Builds the side menu; the Start button toggles between starting a shuffled game and stopping
	 * the current one.
	 */
	public JPanel createMenu() {
		this.menu = new JPanel();
		this.menu.setPreferredSize(new Dimension(150, 180));
		this.start = new JButton("Start");
		this.start.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (!gameplay) {
					gameplay = true;// oyun basliyor
					preview.setIcon(new ImageIcon());
					clickcnt = 0;
					start.setText("Stop Game");// oyun durdur
					// Disabling the combo box keeps the image set fixed for the whole game; it is
					// enabled again on Stop Game or a win.
					resim.setEnabled(false);
					refreshpanel((String) resim.getSelectedItem());
				} else if (gameplay) {// oyun acikken "Stop Game" yazisina basilirsa
					start.setText("Start");
					status.setText("");
					resim.setEnabled(true);
					gameplay = false;
				}
			}
		});
		int imageCount = Integer.parseInt(getParameter("images"));
		this.resim = new JComboBox();
		this.resim.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
				URL url = null;
				try {
					url = new URL(getDocumentBase(),
							"images/" + resim.getSelectedItem() + "/" + "pre.jpg");
				} catch (Exception e) {
				}
				ImageIcon icon = new ImageIcon(url);
				preview.setIcon(icon);
			}

		});
		for (int i = 0; i < imageCount; i++) {
			this.resim.addItem(getParameter("image" + (i + 1)));
		}
		// setSelectedIndex(1) needs at least two image names or it throws
		// IllegalArgumentException; the selection runs the listener above, which shows that set's
		// pre.jpg.
		this.resim.setSelectedIndex(1);
		this.menu.add(this.resim);
		this.menu.add(this.preview);
		this.menu.add(this.start);
		this.menu.add(this.status);
		return this.menu;
	}

	/**
	 * Swaps the marked tile with the clicked one. The loop finds both 0-based positions in images;
	 * adding a label that the grid already holds moves it, so re-adding each label at the other's
	 * former index swaps them on screen. Both positions must be found, which the caller's check
	 * that selected is in this grid and differs from the source provides.
	 */
	public void change(MouseEvent event) {
		this.temp = this.selected;
		int selectedIndex = -1;
		int targetIndex = -1;
		for (int i = 1; i < this.rows * this.columns + 1; i++) {
			if (this.selected == this.images[(i - 1) / this.columns][(i - 1) % this.columns]) {
				selectedIndex = i - 1;
			} else if (event.getSource() == this.images[(i - 1) / this.columns][(i - 1) % this.columns]) {
				targetIndex = i - 1;
			}
		}
		this.images[selectedIndex / this.columns][selectedIndex % this.columns] = (JLabel) event.getSource();
		this.images[targetIndex / this.columns][targetIndex % this.columns] = this.temp;
		this.grid.add(this.images[selectedIndex / this.columns][selectedIndex % this.columns], selectedIndex);
		this.grid.add(this.images[targetIndex / this.columns][targetIndex % this.columns], targetIndex);
		
		this.grid.revalidate();
	}

	/**
	 * A win needs every cell of images to hold the same label as original; it then ends the game,
	 * resets the menu and plays win.wav.
	 */
	public void check() {
		boolean win = true;
		if (this.gameplay) {
			for (int i = 0; i < this.rows * this.columns; i++) {
				if (this.images[i / this.columns][i % this.columns] != this.original[i / this.columns][i % this.columns])
					win = false;
			}
			if (win) {
				this.status.setText("you win!");
				this.gameplay = false;
				this.start.setText("Start");
				this.resim.setEnabled(true);
				try {
					this.winwav = getAudioClip(new URL(getDocumentBase(), "sound/win.wav"));
				} catch (Exception e) {
				}
				this.winwav.play();
				this.menu.revalidate();
			}
		}
	}

	/**
	 * Swaps cell [0][0] with a random cell 1000 times, then re-adds every label to the emptied
	 * grid in row-major order so the display matches images.
	 */
	public void mix() {
		this.status.setText("Lets Play");
		for (int i = 0; i < 1000; i++) {

			this.temp = this.images[0][0];

			// j ranges from 0 to rows*columns - 1, e.g. 0 to 8 for a 3 by 3 grid; j = 0 swaps the
			// cell with itself.
			int j = (int) (Math.random() * (this.rows * this.columns));
			this.images[0][0] = this.images[j / this.columns][j % this.columns];

			this.images[j / this.columns][j % this.columns] = this.temp;
		}

		this.grid.removeAll();

		for (int i = 1; i < this.rows * this.columns + 1; i++) {
			this.grid.add(this.images[(i - 1) / this.columns][(i - 1) % this.columns]);
		}
		this.grid.revalidate();
	}

	/**
	 * Replaces content-pane child 0, the opening image or the previous grid, with a new grid so
	 * the menu stays second. createGrid must run before mix, which shuffles the images array and
	 * the grid that createGrid sets.
	 */
	public void refreshpanel(String s) {
		getContentPane().remove(0);
		getContentPane().add(createGrid(s), 0);
		mix();
	}

	/**
	 * One instance is shared by every tile of a grid: a left click marks a tile, and a right click
	 * swaps it with the marked one.
	 */
	static class MyAdapter extends MouseAdapter {
		private final Puzzle puzzle;

		MyAdapter(Puzzle puzzle) {
			this.puzzle = puzzle;
		}

		// konum degis sirasinda mouse eylemlerini gerceklestirir
		public void mouseClicked(MouseEvent event) {
			// sol click tiklanirsa calisan kod
			if (SwingUtilities.isLeftMouseButton(event)) {
				this.puzzle.click.play();

				// Clears the previous mark before the raised border goes on the new tile; at first
				// selected is a label outside any grid.
				this.puzzle.selected.setBorder(new EmptyBorder(0, 0, 0, 0));

				((JLabel) event.getSource()).setBorder(BorderFactory.createRaisedBevelBorder());

				this.puzzle.selected = ((JLabel) event.getSource());
			} else// sag click tiklanirsa calisan kod
			if (SwingUtilities.isRightMouseButton(event) && this.puzzle.selected.getParent() == this.puzzle.grid
					&& this.puzzle.selected != event.getSource()) {
				// A right click swaps the marked tile with this one, counts the move and checks
				// for a win. With no tile of this grid marked, or on the marked tile, it does nothing.
				this.puzzle.changewav.play();

				this.puzzle.change(event);

				// Pre-increment, so the first swap shows "1 change".
				this.puzzle.status.setText(++this.puzzle.clickcnt + " change");

				this.puzzle.check();
			}
		}
	}
}
