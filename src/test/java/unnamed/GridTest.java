/*
 * Checks the grid's per-day statuses, column names, occupancy totals, header sorting and filters.
 * Setup books Ana in room 1 for days 0 to 3 and opens a stay for Dan in room 2 from day -2 to 1.
 * It also opens and closes a past stay in room 4 from day -3 to -1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.TestSupport.*;

import java.awt.event.MouseEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.table.JTableHeader;

import org.junit.Before;
import org.junit.Test;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;
import ro.ixsanix.utils.Client;
import ro.ixsanix.utils.reports.DateSelector;

public class GridTest {
	private Client ana;
	private Client dan;

	@Before
	public void data() throws Exception {
		reset();
		ana = client("Ana");
		dan = client("Dan");
		reserve(1, 0, 3, ana);
		RestLogic logic = RestLogic.getInstance();
		// reserve returns the calendar id that the stay is opened on.
		logic.openStay(logic.getTava(2), reserve(2, -2, 1, dan), day(-2), day(1));
		int past = reserve(4, -3, -1, dan);
		logic.closeStay(logic.openStay(logic.getTava(4), past, day(-3), day(-1)));
	}

	@Test
	public void gridShowsStatusesCountsAndTotals() throws Exception {
		ListaRezervariPanel panel = grid(true);
		assertEquals("11132211111111", statuses(panel, "101"));
		assertEquals("14451111111111", statuses(panel, "102"));
		assertEquals("11111111111111", statuses(panel, "103"));
		assertEquals("66111111111111", statuses(panel, "201"));
		assertEquals("Ana", row(panel, "101").cells.get(3).client.name);
		String[] names = ListaRezervariPanel.getColumnNames();
		// Four leading columns, 14 interval columns and the trailing Camera column.
		assertEquals(19, names.length);
		// Column 7 is the interval of day 0, its label followed by (2).
		assertEquals(ReservationManager.getIntervals(day(0), day(1)).get(0).label + "(2)", names[7]);
		assertEquals("Camera", names[18]);
		assertEquals("Camere: 1 / 4 ; Locuri: 2 / 11", find(panel, JLabel.class, l -> l.getText().startsWith("Camere")).getText());

		JTableHeader header = ListaRezervariPanel.getTable(panel).getTableHeader();
		int x = header.getHeaderRect(7).x + 2;
		// Clicking the header of column 7 reorders the rows: 201 moves to index 1 and 102 to index
		// 3.
		onEdt(() -> header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0, x, 2, 1, false, MouseEvent.BUTTON1)));
		assertEquals("201", ((RoomSelection) ListaRezervariPanel.getRows(panel).get(1)).name);
		assertEquals("102", ((RoomSelection) ListaRezervariPanel.getRows(panel).get(3)).name);
		// Column 2 reads the murdara flag of the first row after sorting.
		assertEquals(Boolean.TRUE, ListaRezervariPanel.getTableModel(panel).getValueAt(0, 2));
	}

	@Test
	public void filtersKeepMatchingRows() throws Exception {
		ListaRezervariPanel panel = grid(true);
		JComboBox status = find(panel, JComboBox.class, c -> c.getItemCount() == 6);
		JComboBox clients = find(panel, JComboBox.class, c -> c instanceof ClientComboBox);
		assertEquals("All", clients.getSelectedItem());
		onEdt(() -> status.setSelectedItem("Sosiri"));
		click(panel, "Aplica");
		onEdt(() -> { });
		// Only room 101 matches Sosiri.
		assertEquals(1, ListaRezervariPanel.getRows(panel).size());
		assertEquals("101", row(panel, "101").name);
		onEdt(() -> {
			status.setSelectedItem("All");
			clients.setSelectedItem(dan);
		});
		click(panel, "Aplica");
		onEdt(() -> { });
		assertEquals(2, ListaRezervariPanel.getRows(panel).size());
		// Filtering on Dan keeps two rooms and drops 101.
		assertEquals(null, row(panel, "101"));

		DateSelector dates = find(panel, DateSelector.class, d -> true);
		onEdt(() -> dates.setStopDate(day(-5)));
		click(panel, "Aplica");
		// A stop date before the start is refused, and the previous 14 intervals stay.
		assertEquals("Data incorecta !", answer(Messages.nuPotContinua, null, "OK"));
		assertEquals(14, ListaRezervariPanel.getIntervals(panel).size());
	}
}
