/*
 * JUnit tests over the sample database. They run the metadata and prepared-statement programs,
 * then drive the RMI table window against a live RMIDBServer. The window tests check every stored
 * query, a typed query, and that a failing query leaves the old table in place.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;

public class DatabaseTest {
	static final String[] NONE = {};

	@Test
	public void galeriColumnsMetadata() throws Exception {
		String out = ProgramRun.run("", () -> MetaDataInfo.main(NONE));
		assertTrue(out, out.contains("\nColumnLabel  telefon\nColumnDisplaySize  20\nColumnName  telefon\nColumnTypeName  VARCHAR\nTableName  galeri"));
	}

	@Test
	public void preparedInsertIsTheLastCar() throws Exception {
		String out = ProgramRun.run("", () -> PreStmtTest.main(NONE));
		assertTrue(out, out.endsWith(" model_id 2 2003 100000 DM 1500 Turkuaz galeri_id 5"));
	}

	static JTable shown(RMITabloGostericisi window) {
		// The table is the view of the scroll pane that is the first component of the table panel.
		return (JTable) ((JScrollPane) window.tablePanel.getComponent(0)).getViewport().getView();
	}

	@Test
	public void windowShowsEachQueryAndKeepsTableOnError() throws Exception {
		// The registry must be running before main binds DBserver.
		ProgramRun.registry();
		RMIDBServer.main(NONE);
		RMITabloGostericisi window = new RMITabloGostericisi();
		assertEquals("telefon", shown(window).getColumnName(3));
		// Index 0 is shown at start; every other stored query must give at least one column.
		for (int i = 1; i < window.queries.length; i++) {
			window.comboQuery.setSelectedIndex(i);
			assertTrue(window.queries[i], shown(window).getColumnCount() > 0);
		}
		// The last stored query changes rows, so its table is the one-cell update count.
		assertEquals("Degisen satir sayisi", shown(window).getColumnName(0));
		window.sorgu.setText("SELECT marka FROM model WHERE motorcc > 1500");
		// The execute button is whatever component sits in the east region of the top panel.
		JButton execute = (JButton) ((BorderLayout) window.topPanel.getLayout()).getLayoutComponent(BorderLayout.EAST);
		execute.doClick();
		JTable table = shown(window);
		assertEquals(3, table.getRowCount());
		window.sorgu.setText("SELECT * FROM yok");
		execute.doClick();
		// A query on a missing table must leave the very same JTable object shown.
		assertSame(table, shown(window));
		window.dispose();
	}
}
