/*
 * JUnit tests that run console programs through ProgramRun.run with fixed standard input. Each
 * test checks all or part of what the program printed. They cover parameter passing, polymorphic
 * toString, line parsing, menus, sorting, random loops, threads, serialization, record files and
 * URL protocols.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConsoleProgramsTest {
	/**
	 * Empty argument array shared by every main call.
	 */
	static final String[] NONE = {};

	@Test
	public void introLine() throws Exception {
		assertEquals("Java'ya Giris :) \n", ProgramRun.run("", () -> UseJavaIntro.main(NONE)));
	}

	@Test
	public void intIsCopiedButRadioIsShared() throws Exception {
		// An int argument must come back unchanged after the call, while changes made through the
		// radio reference stay visible.
		String out = ProgramRun.run("", () -> Parameters.main(NONE));
		assertTrue(out, out.contains("1- myAge is: 15\n2- myAge is: 20\n"));
		assertTrue(out, out.contains("3- myRadio frequency: 103.5 volume: 3\n4- myRadio frequency: 103.5 volume: 8"));
		out = ProgramRun.run("", () -> Reference.main(NONE));
		assertTrue(out, out.contains("myAge: 30 yourAge: 15"));
		assertTrue(out, out.contains("myRadio   frequency: 105.3 volume: 2\nyourRadio frequency: 105.3 volume: 2"));
	}

	@Test
	public void toStringFollowsRuntimeClass() throws Exception {
		String out = ProgramRun.run("", () -> Polymorphism.main(NONE));
		assertTrue(out, out.contains("XYZ and ZYX 520 MB\nVideo CD Shrek 500 MB 50 min\n"));
		assertTrue(out, out.contains("Documentary CD Afrika'da Safari 40 MB 120 min"));
	}

	@Test
	public void averageOfEachLineAndNaNForAnEmptyOne() throws Exception {
		// "1 2 6" gives a sum of 9, a count of 3 and 9 / 3 = 3.0; the empty line gives a count of
		// 0 and a floating 0 / 0 of NaN.
		String out = ProgramRun.run("1 2 6\n\n", () -> OrtalamaBulucu.main(NONE));
		assertTrue(out, out.contains("Sum: 9\nNumber: 3\nAverage: 3.0"));
		assertTrue(out, out.contains("Number: 0\nAverage: NaN"));
	}

	@Test
	public void menuChoiceAndWrongChoice() throws Exception {
		// Choice 2 and the out-of-range choice 7; only the end of the output is compared.
		assertTrue(ProgramRun.run("2\n", () -> menu.main(NONE)).endsWith("Seciminiz:Satis Bilgileri\n"));
		assertTrue(ProgramRun.run("7\n", () -> menu.main(NONE)).endsWith("Yanlis Secim\n"));
	}

	@Test
	public void typedNumbersAreSorted() throws Exception {
		// The first line, 4, is the count, so the 0 on the last line is a value; duplicates are
		// kept, as with the two 9s.
		String out = ProgramRun.run("4\n9\n-2\n9\n0\n", () -> order.main(NONE));
		assertTrue(out, out.endsWith("\t1. -2\n\t2. 0\n\t3. 9\n\t4. 9\n"));
	}

	@Test
	public void randomLoopsStopAtFive() throws Exception {
		// Each nonempty line must be a number from 1 to 4, so the 5 that ends the loop is never
		// printed; randomizer2 must print it last.
		for (String line : ProgramRun.run("", () -> randomizer.main(NONE)).split("\n"))
			assertTrue(line, line.isEmpty() || line.matches("number is [1-4]"));
		assertTrue(ProgramRun.run("", () -> randomizer2.main(NONE)).endsWith("number is 5\n"));
	}

	@Test
	public void tenThreadsEachPrintATotalUpToTenMillion() throws Exception {
		String out = ProgramRun.run("", () -> {
			// Joining every live IncrementThread waits for all output before run restores the
			// streams.
			new NoSync();
			for (Thread t : Thread.getAllStackTraces().keySet())
				if (t instanceof NoSync.IncrementThread)
					t.join();
		});
		String[] lines = out.split("\n");
		assertEquals(10, lines.length);
		for (String line : lines) {
			// A total may be any value from 1 to 10000000, so only its range is checked.
			long x = Long.parseLong(line.substring(2));
			assertTrue(out, line.startsWith("x:") && x >= 1 && x <= 10000000L);
		}
	}

	@Test
	public void objectReadBackHasTheWrittenId() throws Exception {
		String[] lines = ProgramRun.run("", () -> ObjSerialize.main(NONE)).split("\n");
		// The id is whatever follows the fixed prefix on the second line; the third line must end
		// with the same id.
		String id = lines[1].substring("Serialization finished...".length());
		assertEquals("DeSerialization finished..." + id, lines[2]);
	}

	@Test
	public void sortedRecordFileIsSearched() throws Exception {
		// Writes a sorted copy under target, which both searches below then read.
		ProgramRun.run("", () -> KsilixSort.main(new String[] {"src/main/data/customers.dat", "target/sorted.dat"}));
		String[] file = {"target/sorted.dat"};
		String out = ProgramRun.run("7\n", () -> KsilixSearch.main(file));
		assertTrue(out, out.contains("For ID 7\nName: Mehmet\nSurname: Kaya\nCity Izmir\nCountry Turkiye\n"));
		// An id with no record must end the output with the not-found line.
		assertTrue(ProgramRun.run("20\n", () -> KsilixSearch.main(file)).endsWith("Customer Not Found\n"));
	}

	@Test
	public void dotRecordsAreReadByOffset() throws Exception {
		ProgramRun.run("", () -> RADataGen.main(NONE));
		// 10000 is the last valid id; 10001 is outside 1 to 10000 and gets the range message.
		String out = ProgramRun.run("10000\n10001\n", () -> RASearch.main(new String[] {"dots.dat"}));
		assertTrue(out, out.contains("For ID 10000\nX axis: 30004\nY axis: 19800\n"));
		assertTrue(out, out.contains("Aralik disi (1-10000)"));
	}

	@Test
	public void supportedUrlProtocols() throws Exception {
		String out = ProgramRun.run("", () -> URLProtocolTester.main(NONE));
		assertTrue(out, out.contains(" / jar desteklenmektedir"));
		assertTrue(out, out.contains(" x gopher desteklenmemektedir."));
	}
}
