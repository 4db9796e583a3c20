/**
 * A radio with a frequency and a volume; Parameters and Reference pass it around.
 */
public class FMRadio {
	private double frequency;
	private int volume;

	/**
	 * Defaults are a frequency of 88.0 and a volume of 0.
	 */
	public FMRadio() {
		this(88.0, 0);
	}

	public FMRadio(double frequency, int volume) {
		this.frequency = frequency;
		this.volume = volume;
	}

	public void setFrequency(double frequency) {
		this.frequency = frequency;
	}

	/**
	 * Adds one to the volume each call with no upper limit.
	 */
	public void IncrementVolume() {
		volume++;
	}

	/**
	 * Gives both fields in one line, as in "frequency: 88.0 volume: 0".
	 */
	public String toString() {
		return "frequency: " + frequency + " volume: " + volume;
	}
}
