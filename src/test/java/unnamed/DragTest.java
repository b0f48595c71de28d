/*
 * Tests moving and creating reservations by dragging across the grid or by calling moveReservation
 * directly. Setup puts an unnamed client in room 1 for days 0 to 2 and Dan in room 2 for days 5 to
 * 7.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import ro.deversoft.utils.noarch.Formatters;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;
import ro.ixsanix.utils.Client;

public class DragTest {
	private Client ana;
	private ListaRezervariPanel panel;

	@Before
	public void data() throws Exception {
		reset();
		ana = client("Ana");
		reserve(1, 0, 2, new Client());
		reserve(2, 5, 7, client("Dan"));
	}

	/**
	 * Cell rectangles are read on the test thread; the press and release go to the EDT, 2 pixels
	 * inside each cell's corner.
	 */
	private void drag(int fromRow, int fromColumn, int toRow, int toColumn) {
		JTable table = ListaRezervariPanel.getTable(panel);
		Rectangle from = table.getCellRect(fromRow, fromColumn, true);
		Rectangle to = table.getCellRect(toRow, toColumn, true);
		SwingUtilities.invokeLater(() -> {
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0, from.x + 2, from.y + 2, 1, false, MouseEvent.BUTTON1));
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, 0, 0, to.x + 2, to.y + 2, 1, false, MouseEvent.BUTTON1));
		});
	}

	@Test
	public void reservationMovesKeepingItsLengthButNotOntoATakenRoom() throws Exception {
		panel = grid(true);
		drag(0, 8, 3, 8);
		// Runs on the EDT after the posted drag events.
		onEdt(() -> { });
		assertEquals("11111111111111", statuses(panel, "101"));
		// Dragging from row 0 to row 3 in the same column moves the whole entry: row 101 empties
		// and row 201 shows the entry with its length kept.
		assertEquals("11132111111111", statuses(panel, "201"));

		drag(3, 8, 1, 12);
		assertTrue(answer(Messages.nuPotContinua, null, "OK").contains("Camera 102: Dan"));
		assertEquals("11132111111111", statuses(panel, "201"));
		// The clash leaves the entry in room 4.
		assertEquals(4, ReservationManager.getInstance().getReservation(1).idTava);
	}

	@Test
	public void stayIsLengthenedUnlessTheRoomIsTaken() throws Exception {
		RestLogic logic = RestLogic.getInstance();
		logic.openStay(logic.getTava(1), 1, day(0), day(2));
		reserve(1, 4, 6, ana);
		panel = grid(true);
		RoomSelection r = row(panel, "101");
		ListaRezervariPanel.moveReservation(panel, r.cells.get(4), r, r, day(3), day(4));
		assertEquals("11144453211111", statuses(panel, "101"));
		// The order's stop follows the new end, one millisecond before day 4.
		assertEquals(day(4).getTime() - 1, logic.getOrders().get(0).stop.getTime());

		RoomSelection longer = row(panel, "101");
		// Posted to the EDT so the test thread can answer the clash dialog.
		SwingUtilities.invokeLater(() -> ListaRezervariPanel.moveReservation(panel, longer.cells.get(6), longer, longer, day(5), day(6)));
		assertTrue(answer(Messages.nuPotContinua, null, "OK").contains("Camera 101: Ana"));
		assertEquals("11144453211111", statuses(panel, "101"));
	}

	@Test
	public void dragAlongAFreeRowOpensANewReservation() throws Exception {
		panel = grid(true);
		// Columns 8 to 10 are days 1 to 3, so the new entry runs from day 1 to day 4, the day
		// after the last column.
		drag(2, 8, 2, 10);
		ReservationPanel rp = find(dialog("Rezervare noua"), ReservationPanel.class, p -> true);
		assertEquals("103", rp.camereSelectate.get(0).name);
		assertEquals(Formatters.SHORT_DATE_FORMAT_RO.format(day(1)), rp._startDayTextField.getText());
		assertEquals(Formatters.SHORT_DATE_FORMAT_RO.format(day(4)), rp._stopDayTextField.getText());
	}
}
