/**
 * Prints the toString of a Cd, of a VideoCd (twice) and of a DocumentaryCd held in a Cd-typed
 * variable.
 */
public class Polymorphism {
	public static void main(String[] args) {

		Cd myCd = new Cd("XYZ and ZYX", 520);
		VideoCd myCd2 = new VideoCd("Shrek", 50);
		System.out.println("\n" + myCd.toString());
		System.out.println(myCd2.toString());

		System.out.println(myCd2.toString());

		// declared as Cd, toString resolves to DocumentaryCd
		Cd myDocumentary = new DocumentaryCd("Afrika'da Safari", 40, 120);
		System.out.println(myDocumentary.toString());

	}
}
