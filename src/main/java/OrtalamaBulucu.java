/*
 * Reads lines of whitespace-separated integers from standard input until end of input and, for
 * each line, prints their sum, how many there were and their average, then prompts again.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class OrtalamaBulucu {


	public static void main(String[] args) throws IOException {
		String values = null;
		InputStreamReader isr = new InputStreamReader(System.in);
		BufferedReader bufRead = new BufferedReader(isr);

		System.out.print("\nEnter the numbers: ");
		System.out.flush();

		while ((values = bufRead.readLine()) != null) {
			int sum = 0, count = 0;
			StringTokenizer st = new StringTokenizer(values);

			while (st.hasMoreTokens()) {
				sum += Integer.parseInt(st.nextToken());
				count++;
			}

			System.out.println("Sum: " + sum);
			System.out.println("Number: " + count);
			// Casting both operands to float gives a fractional average, e.g. "1 2" gives 3 / 2 =
			// 1.5; an empty line leaves count 0, so 0f / 0f prints NaN.
			System.out.println("Average: " + (float) (sum) / (float) (count));
			System.out.print("\nEnter the numbers: ");
			System.out.flush();
		}
	}

}
