/**
 * Creates a JavaIntro and calls its printJavaIntro once.
 */
public class UseJavaIntro {
	
	public static void main(String args[]) {
		
		JavaIntro javaTanitim = new JavaIntro();
		javaTanitim.printJavaIntro();
		
	}

}
