/**
 * Prints random values from 1 to 4 until a draw of 0 or 5 ends it.
 */
public class randomizer {
    public static void main(String [] args){
        for (int i=(int)(Math.random()*5+1);(i % 5)!=0;i=(int)(Math.random()*6)){
            System.out.println("number is " + i);
        }
    }
}
