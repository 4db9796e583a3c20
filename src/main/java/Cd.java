/**
 * A CD with a title and a size, printed as the title, then the size and " MB".
 */
public class Cd {
	private String title;
	private int size;

	public Cd(String title, int size) {
		this.title = title;
		setSize(size);
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String toString() {
		return new String(title + " " + size + " MB");
	}
}
