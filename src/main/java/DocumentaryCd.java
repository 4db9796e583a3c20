/**
 * A Cd with a playing time, printed in minutes after the plain Cd text.
 */
public class DocumentaryCd extends Cd {
	private int duration;

	public DocumentaryCd(String title, int size, int duration) {
		super(title, size);
		this.duration = duration;
	}

	public String toString() {
		return new String("Documentary CD " + super.toString() + " " + duration + " min");
	}
}
