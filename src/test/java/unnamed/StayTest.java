/*
 * Tests for check-in, check-out, adding stays and closing the hotel shift, run through the
 * reservation grid as a receptionist would. Each test starts from the state data builds: fresh
 * storage and one reservation of room 1 for Ana from today to day 3. Clicks on grid cells go
 * through mouse, and the modal dialogs they open are found and answered from the test thread with
 * the TestSupport helpers. Results are checked in the grid's cell statuses and in the orders
 * RestLogic holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.*;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import ro.deversoft.android.foodtablet.Enums;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;
import ro.ixsanix.utils.Client;

public class StayTest {
	private Client ana;
	private RestLogic logic;

	@Before
	public void data() throws Exception {
		reset();
		ana = client("Ana");
		logic = RestLogic.getInstance();
		reserve(1, 0, 3, ana);
	}

	/**
	 * Sends a synthetic click two pixels inside the given cell: a right click is a single BUTTON3
	 * press, a left one is a double click (count 2) of BUTTON1.
	 */
	private void mouse(ListaRezervariPanel panel, int row, int column, boolean right) {
		JTable table = ListaRezervariPanel.getTable(panel);
		Rectangle r = table.getCellRect(row, column, true);
		// Posted with invokeLater, not invokeAndWait, because the handler can open a modal dialog
		// that would block the test thread until answered.
		SwingUtilities.invokeLater(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0,
				right ? InputEvent.BUTTON3_DOWN_MASK : 0, r.x + 2, r.y + 2, right ? 1 : 2, false, right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1)));
	}

	@Test
	public void checkinThenCheckout() throws Exception {
		ListaRezervariPanel panel = grid(true);
		mouse(panel, 0, 7, true);
		click(dialog("Checkin"), "Checkin");
		closed(dialog("Checkin"));
		// Check-in changes the statuses of room 101's cells; addStaysThenCloseShift expects the
		// same string after closing the shift.
		assertEquals("11144511111111", statuses(panel, "101"));
		mouse(panel, 0, 8, false);
		click(dialog("Modifica Cazare"), "Checkout");
		closed(dialog("Modifica Cazare"));
		assertEquals("11166611111111", statuses(panel, "101"));
		// Checkout closes the order the check-in created, the first one in RestLogic.
		assertEquals(Enums.status_comanda.Inchis, logic.getOrders().get(0).status);
	}

	@Test
	public void checkinRefusedWithoutLoginOrOnAnOccupiedRoom() throws Exception {
		// An open stay on tava 1 for an older reservation of Dan makes room 101 occupied, so the
		// logged-in check-in below is refused.
		logic.openStay(logic.getTava(1), reserve(1, -2, -1, client("Dan")), day(-2), day(-1));
		ListaRezervariPanel panel = grid(false);
		mouse(panel, 0, 7, true);
		// Without a login, the right click, the double click and the Adauga cazari button each
		// stop at the same not-logged-in message.
		assertEquals(Messages.neautentificat, answer(Messages.nuPotContinua, null, "OK"));
		mouse(panel, 0, 5, false);
		assertEquals(Messages.neautentificat, answer(Messages.nuPotContinua, null, "OK"));
		click(panel, "Adauga cazari");
		assertEquals(Messages.neautentificat, answer(Messages.nuPotContinua, null, "OK"));

		panel = grid(true);
		mouse(panel, 0, 7, true);
		assertEquals("Exista deja o cazare pe camera 101. Faceti CheckOut intai", answer(Messages.nuPotContinua, null, "OK"));
		assertEquals(1, logic.getOrders().size());
	}

	@Test
	public void addStaysThenCloseShift() throws Exception {
		// Tava 2 already holds an open stay, and the one stay added is on tava 1, for the
		// reservation made in data.
		logic.openStay(logic.getTava(2), reserve(2, -3, -1, ana), day(-3), day(-1));
		reserve(2, 0, 1, ana);
		ListaRezervariPanel panel = grid(true);
		click(panel, "Adauga cazari");
		assertEquals("<html>Au fost adaugate 1 cazari", answer("Adauga cazari", null, "OK"));
		assertEquals(1, logic.getOrders().get(1).tavaId);
		assertEquals(2, logic.getOrders().size());
		click(panel, "Inchidere tura hoteliera");
		assertEquals("<html>Au fost inchise 1 cazari", answer("Inchidere tura hoteliera", null, "OK"));
		// Closing the shift closes only the older stay, at index 0, and leaves the one added today
		// open.
		assertEquals(Enums.status_comanda.Inchis, logic.getOrders().get(0).status);
		assertEquals(Enums.status_comanda.Deschis, logic.getOrders().get(1).status);
		assertEquals("11144511111111", statuses(panel, "101"));
	}

	@Test
	public void shiftReportAndServiceTotals() throws Exception {
		ReservationManager rm = ReservationManager.getInstance();
		// Person counts are 2, 3 and 5 on today's reservation and on those starting in 4 and 20
		// days. The report lists only today's arrival in room 101, and the service list shows 5
		// breakfasts and no dinners.
		rm.getReservation(1).servicii.get(0).personCount = 2;
		rm.getReservation(reserve(2, 4, 6, ana)).servicii.get(0).personCount = 3;
		rm.getReservation(reserve(3, 20, 22, ana)).servicii.get(0).personCount = 5;
		ListaRezervariPanel panel = grid(true);
		click(panel, "Raport tura in curs");
		String report = answer("Raport tura in curs", null, "OK");
		assertTrue(report, report.contains("<tr><td>101</td><td>Ana</td><td>Sosire</td></tr>") && !report.contains("102"));
		click(panel, "Lista servicii");
		String services = answer("Lista servicii", null, "OK");
		assertTrue(services, services.contains("Mic dejun</td><td>5</td>") && services.contains("Cina</td><td>0</td>"));
	}
}
