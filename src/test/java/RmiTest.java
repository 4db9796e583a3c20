/*
 * JUnit tests for the RMI quote and reservation servers, with the policy property and the registry
 * set up once for the class. The reservation tests also call ReservationImpl directly, without
 * RMI, to check the rules for journeys and travellers.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.net.InetAddress;

import org.junit.BeforeClass;
import org.junit.Test;

import dormerix.Traveller;

public class RmiTest {
	static final String[] LOCALHOST = {"localhost"};

	@BeforeClass
	public static void registryAndPolicy() throws Exception {
		System.setProperty("java.security.policy", "src/main/config/rmi.policy");
		ProgramRun.registry();
	}

	@Test
	public void quotesInFileOrderThenGoodbyeThenDate() throws Exception {
		// main is called directly, so it must return for the test to continue.
		QuoteServer.main(new String[0]);
		String out = ProgramRun.run("", () -> QuoteClient.main(LOCALHOST));
		assertEquals("A quote from QuoteServer: Damlaya damlaya gol olur.\n"
				+ "Another quote from QuoteServer: Bugunun isini yarina birakma.\n", out);
		// The rest runs only when the local host address is a loopback one; the calls below depend
		// on that.
		assumeTrue(InetAddress.getLocalHost().isLoopbackAddress());
		// Quotes are handed out in turn across calls, so this run continues where the first
		// stopped, reaches the last quote and gets the goodbye.
		out = ProgramRun.run("", () -> QuoteClient.main(new String[0]));
		assertTrue(out, out.endsWith("Sakla samani, gelir zamani.\nAnother quote from QuoteServer: Quotes finished. Goodbye.\n"));
		out = ProgramRun.run("", () -> QuoteClient.main(LOCALHOST));
		// Once the quotes run out, replies begin with two three-letter words, as in a date text.
		assertTrue(out, out.matches("(?s)A quote from QuoteServer: \\w{3} \\w{3} .*Another quote from QuoteServer: \\w{3} \\w{3} .*"));
	}

	@Test
	public void travellersAddedToTheFetchedCopyStayLocal() throws Exception {
		ReservationServer.main(new String[0]);
		String out = ProgramRun.run("", () -> ReservationTestClient.main(LOCALHOST));
		assertTrue(out, out.contains("Journey Listesinin boyutu :1\n\nSu anki gecerli Seferler:\n\t1. Istanbul-Ankara\n"));
		// Travellers added to the fetched Journey copy change only that copy; fetching it again
		// shows 0.
		assertTrue(out, out.contains("iki yolcu eklendi.\nLocal Journey nesnesinde 2 yolcu var.\n\nLocal nesne sunucudan tekrar alinarak guncellendi.\nLocal Journey nesnesinde 0 yolcu var."));
		assertTrue(out, out.endsWith("guncellendi.\nLocal Journey nesnesinde 2 yolcu var.\n"));
	}

	@Test
	public void reservationRules() throws Exception {
		ReservationImpl server = new ReservationImpl();
		assertTrue(server.addJourney("Izmir", "Bursa", 1));
		// Routes match without regard to case, so the same route in other case is refused.
		assertFalse(server.addJourney("IZMIR", "bursa", 40));
		// The lowercased city still matches the Izmir-Bursa route.
		Traveller ali = new Traveller("Ali", "Kaya", 30, "izmir", "Bursa");
		// No journey runs Izmir-Ankara, so this insert fails.
		assertFalse(server.insertTraveller(new Traveller("Ali", "Kaya", 30, "Izmir", "Ankara")));
		assertTrue(server.insertTraveller(ali));
		// The third number is the seat count: 1 seat, already taken, so this traveller is refused.
		assertFalse(server.insertTraveller(new Traveller("Can", "Kaya", 8, "Izmir", "Bursa")));
		// Deletion also matches names without regard to case.
		assertTrue(server.deleteTraveller(new Traveller("ALI", "kaya", 30, "Izmir", "Bursa")));
		assertEquals(0, server.getJourney("Izmir", "Bursa").getNumberOfPassengers());
		// A second delete fails because the traveller is already gone.
		assertFalse(server.deleteTraveller(ali));
		assertTrue(server.addJourney("Adana", "Mersin", 41));
		// 41 travellers that differ only in age all fit into 41 seats; the 42nd is refused.
		for (int age = 1; age <= 41; age++)
			assertTrue(server.insertTraveller(new Traveller("Ali", "Kaya", age, "Adana", "Mersin")));
		assertFalse(server.insertTraveller(new Traveller("Can", "Kaya", 8, "Adana", "Mersin")));
	}
}
