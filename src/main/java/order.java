/*
 * Reads a count and then that many integers from standard input, sorts them in ascending order in
 * place and prints them numbered from 1.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class order {
    public static void main(String[] args) throws IOException{
        BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
        System.out.print("\nEleman sayisi: ");
        System.out.flush();
        int num = Integer.parseInt(stdin.readLine());
        // A negative count throws NegativeArraySizeException; zero skips input and prints an empty
        // list.
        int[] numbers = new int[num];
        System.out.println();
        //Get the elements
        for (int i=0;i<num;i++){
            System.out.print("\t" + (i+1) + ". ");
            System.out.flush();
            numbers[i]=Integer.parseInt(stdin.readLine());
        }
        //Sort them
        sort(numbers);
        //Show the sorted numbers
        show(numbers);
    }
    //Sorts 'nums[]' in ascending order
    static void sort(int nums[]){
        // Because the outer loop stops at limit-1, arrays of length 0 or 1 are left as they are.
        int limit = nums.length;
        //Outer loop picks each position in turn, from the first to the one before last
        for (int i=0;i<limit-1;i++){
            //Inner loop
            for(int j=i+1;j<limit;j++){
                // Any later value smaller than nums[i] is swapped in, so after pass i, nums[i] is
                // the smallest of nums[i..]. For 3,1,2, pass 0 gives 1,3,2 and pass 1 gives 1,2,3.
                if (nums[j]<nums[i]){
                    //Interchange the integers
                    int dummy = nums[j];
                    nums[j] = nums[i];
                    nums[i] = dummy;
                }
            }
        }
    }
    //Displays the numbers stored in 'numbers[]'
    static void show(int[] numbers){
        System.out.println("\nSorted Numbers\n");
        for(int i=0;i<numbers.length;i++){
            System.out.println("\t"+ (i+1) + ". " + numbers[i]);
        }
        System.out.flush();
    }
}
