/*
 * Builds a DormerixFirm, reads the text its console received during construction and closes the
 * window. It then checks the journey, driver and traveller lines and the order of the insert
 * results. A second test checks that Traveller equality ignores the case of names but not an added
 * route.
 */
package dormerix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DormerixFirmTest {
	@Test
	public void consoleListsJourneysDriverTravellersAndInserts() {
		DormerixFirm firm = new DormerixFirm();
		String text = firm.myConsole.console.getText();
		firm.myConsole.dispose();
		assertTrue(text, text.contains(": Eskisehir-Bursa with Mitsubishi Safir (30 person).Mobile phone is free."));
		assertTrue(text, text.contains("Driver: Ahmet Kara (21) null-null LicenceNo:AS-19-22"));
		assertTrue(text, text.contains("Traveller: Mehmet Baysan (19) null-null\n"));
		assertTrue(text, text.matches("(?s).*Traveller inserted: false\n.*Traveller inserted: true\n.*Journey 1 Passenger Number: 1\n.*"));
	}

	@Test
	public void travellersWithoutARouteCompare() {
		assertTrue(new Traveller("Mehmet", "Baysan", 19).equals(new Traveller("MEHMET", "baysan", 19)));
		assertFalse(new Traveller("Mehmet", "Baysan", 19).equals(new Traveller("Mehmet", "Baysan", 19, "Ankara", "Bursa")));
	}
}
