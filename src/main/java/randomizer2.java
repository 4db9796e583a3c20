/**
 * Prints random values from 1 to 5 and stops after printing the first 5.
 */
public class randomizer2 {
    public static void main(String [] args){
        int i;
        do{
            i=(int)(Math.random()*5+1);
            System.out.println("number is " + i);
        }while ((i % 5)!=0);
    }
}
