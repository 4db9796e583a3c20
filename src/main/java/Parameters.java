/**
 * Shows how arguments are passed and printed. incrementFive returns a new int, so myAge stays 15
 * until the result is assigned, after which it is 20. incrementVolumeFive calls IncrementVolume
 * five times on the FMRadio it is given. printToScreen prefixes each line with a counter that
 * starts at 1.
 */
public class Parameters {
	int lineCount = 1;

	public void printToScreen(String s) {
		System.out.println(this.lineCount + "- " + s);
		this.lineCount++;
	}

	public void incrementVolumeFive(FMRadio f) {
		for (int i = 0; i < 5; i++) {
			f.IncrementVolume();
		}
	}

	public int incrementFive(int i) {
		return i + 5;
	}

	public static void main(String[] args) {

		Parameters p = new Parameters();

		int myAge = 15;

		p.incrementFive(myAge);

		p.printToScreen("myAge is: " + myAge);

		myAge = p.incrementFive(myAge);

		p.printToScreen("myAge is: " + myAge);

		FMRadio myRadio = new FMRadio(103.5, 3);

		p.printToScreen("myRadio " + myRadio.toString());

		p.incrementVolumeFive(myRadio);

		p.printToScreen("myRadio " + myRadio.toString());

	}
}
