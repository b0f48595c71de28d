/*
 * Checks creating a reservation from a grid selection, editing one by double-click and the
 * refusals of the save button. It asserts both the grid and the stored entries after a restart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import ro.deversoft.utils.noarch.Formatters;
import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;
import ro.ixsanix.utils.Client;

public class ReservationTest {
	private Client ana;

	@Before
	public void data() throws Exception {
		reset();
		ana = client("Ana");
	}

	@Test
	public void newReservationFromSelectionIsSavedShownAndKept() throws Exception {
		ListaRezervariPanel panel = grid(true);
		JTable table = ListaRezervariPanel.getTable(panel);
		onEdt(() -> {
			table.setRowSelectionInterval(0, 0);
			// Row 0 with columns 7 and 8 selects room 101 for days 0 and 1, so the dialog's stop
			// date is day 2.
			table.setColumnSelectionInterval(7, 8);
		});
		click(panel, "Rezervare noua");
		JDialog d = dialog("Rezervare noua");
		ReservationPanel rp = find(d, ReservationPanel.class, p -> true);
		assertEquals("101", rp.camereSelectate.get(0).name);
		assertEquals(Formatters.SHORT_DATE_FORMAT_RO.format(day(2)), rp._stopDayTextField.getText());
		onEdt(() -> {
			rp.clienti.setSelectedItem(ana);
			rp.numarPersoane.setText("2");
			// Sets 2 persons in the second column of the first meal row, which is stored as the
			// first service's personCount.
			rp.meseTm.setValueAt("2", 0, 1);
		});
		click(d, "Salveaza");
		closed(d);
		assertEquals("11132111111111", statuses(panel, "101"));
		restart();
		ReservationBean b = ReservationManager.getInstance().getReservation(1);
		assertEquals(ana.id, b.idClient);
		assertEquals(2, b.numarPersoane);
		assertEquals(2, b.servicii.get(0).personCount);
		// idProdus is 1 although the test never picks a product.
		assertEquals(1, b.idProdus);
	}

	@Test
	public void doubleClickEditsTheStoredEntry() throws Exception {
		// The stored entry is booked with 2 persons at 250, which the edit dialog must show.
		int id = reserve(1, 0, 3, ana);
		ReservationManager.getInstance().getReservation(id).detalii = "etaj 2";
		ListaRezervariPanel panel = grid(true);
		JTable table = ListaRezervariPanel.getTable(panel);
		Rectangle r = table.getCellRect(0, 8, true);
		// A click count of 2 on cell (0, 8) opens the edit dialog for the entry under it.
		SwingUtilities.invokeLater(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 2, r.y + 2, 2, false, MouseEvent.BUTTON1)));
		JDialog d = dialog("Modifica rezervare");
		ReservationPanel rp = find(d, ReservationPanel.class, p -> true);
		assertSame(ana, rp.clienti.getSelectedItem());
		assertEquals("2", rp.numarPersoane.getText());
		assertEquals("250.00", rp.tarifActual.getText());
		assertEquals("etaj 2", rp.detaliiRezervareTA.getText());
		assertEquals(Formatters.SHORT_DATE_FORMAT_RO.format(day(0)), rp._startDayTextField.getText());
		onEdt(() -> rp.numarPersoane.setText("3"));
		click(d, "Salveaza");
		closed(d);
		// Editing rewrites the same entry instead of adding one.
		assertEquals(1, ReservationManager.getInstance().getReservations(day(-10), day(10)).size());
		assertEquals(3, ReservationManager.getInstance().getReservation(id).numarPersoane);
	}

	@Test
	public void saveRefusesMissingClientBadDatesAndClash() throws Exception {
		reserve(1, 0, 3, ana);
		ListaRezervariPanel panel = grid(true);
		Vector rooms = new Vector();
		rooms.add(row(panel, "101"));
		SwingUtilities.invokeLater(() -> panel.openNewReservationDialog(rooms, day(2), day(4)));
		JDialog d = dialog("Rezervare noua");
		ReservationPanel rp = find(d, ReservationPanel.class, p -> true);
		// The checks come in order: client first, then dates, then clashes.
		click(d, "Salveaza");
		assertEquals("Alegeti clientul !", answer(UiStrings.atentie, null, "OK"));
		onEdt(() -> {
			rp.clienti.setSelectedItem(client("Dan"));
			// A stop equal to the start is refused as not after it.
			rp._stopDayTextField.setText(rp._startDayTextField.getText());
		});
		click(d, "Salveaza");
		assertTrue(answer(UiStrings.atentie, null, "OK").startsWith("Data plecarii"));
		onEdt(() -> rp._stopDayTextField.setValue(day(4)));
		click(d, "Salveaza");
		// Days 2 to 4 clash with Ana's entry for days 0 to 3.
		assertTrue(answer(Messages.nuPotContinua, null, "OK").contains("Camera 101: Ana"));
		click(d, "Renunta");
		closed(d);
		// Cancelling after the refusals leaves only Ana's entry.
		assertEquals(1, ReservationManager.getInstance().getReservations(day(-10), day(10)).size());
	}
}
