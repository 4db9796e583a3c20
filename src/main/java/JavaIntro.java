/**
 * Prints one fixed greeting line to standard output on request.
 */
class JavaIntro {
    
    public void printJavaIntro(){
        System.out.println("Java'ya Giris :) ");
        
    }
}
