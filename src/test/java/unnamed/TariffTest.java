/*
 * Tests for the reservation dialog's tariff tools: blocking the tariff, the tariff list, new
 * promotions and advance invoices. Each test starts with fresh storage and one reservation of room
 * 1 for Ana from today to day 3, whose id is kept in id. The dialog is opened on the EDT through
 * open or edit, and its buttons and the dialogs they raise are driven with TestSupport. Calling
 * restart afterwards checks what was kept in storage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.*;

import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import ro.deversoft.android.foodtablet.Enums;
import ro.deversoft.android.foodtablet.dao.headerbeans.FacturaHeader;
import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

public class TariffTest {
	private int id;

	@Before
	public void data() throws Exception {
		reset();
		id = reserve(1, 0, 3, client("Ana"));
	}

	/**
	 * Opens the stored reservation for editing from room 101's row, on cell 3, which is today
	 * because the row starts three days back.
	 */
	private ReservationPanel edit(ListaRezervariPanel panel) throws Exception {
		Vector rooms = new Vector();
		rooms.add(row(panel, "101"));
		// invokeLater keeps the test thread free while the modal dialog is up; find then takes the
		// first ReservationPanel inside it.
		SwingUtilities.invokeLater(() -> panel.openEditReservationDialog(rooms, row(panel, "101").cells.get(3)));
		return find(dialog("Modifica rezervare"), ReservationPanel.class, p -> true);
	}

	private ReservationPanel open(ListaRezervariPanel panel) throws Exception {
		// No rooms and null for the other two arguments open an empty Rezervare noua dialog.
		SwingUtilities.invokeLater(() -> panel.openNewReservationDialog(new Vector(), null, null));
		return find(dialog("Rezervare noua"), ReservationPanel.class, p -> true);
	}

	@Test
	public void blockingTheTariffIsStoredAndTurnsBack() throws Exception {
		ListaRezervariPanel panel = grid(true);
		ReservationPanel rp = open(panel);
		click(rp, "Blocheaza Tarif");
		// The empty EDT task waits until the click posted by click has run.
		onEdt(() -> { });
		// On a new, unsaved reservation the tariff field stays enabled after blocking.
		assertTrue(rp.tarifActual.isEnabled());
		click(rp, "Renunta");
		closed(rp.parent);

		rp = edit(panel);
		click(rp, "Blocheaza Tarif");
		onEdt(() -> { });
		assertTrue(ReservationManager.getInstance().getReservation(id).tarifBlocat);
		assertFalse(rp.tarifActual.isEnabled());
		click(rp, "Renunta");
		closed(rp.parent);

		// Reopening reads the stored flag back, so the field starts disabled and the button offers
		// Deblocheaza Tarif.
		ReservationPanel again = edit(panel);
		assertFalse(again.tarifActual.isEnabled());
		click(again, "Deblocheaza Tarif");
		onEdt(() -> { });
		assertFalse(ReservationManager.getInstance().getReservation(id).tarifBlocat);
		assertTrue(again.tarifActual.isEnabled());
		assertNotNull(find(again, javax.swing.JButton.class, b -> "Blocheaza Tarif".equals(b.getText())));
	}

	@Test
	public void tariffsAndNewPromotions() throws Exception {
		ListaRezervariPanel panel = grid(true);
		ReservationPanel rp = open(panel);
		click(rp, "Tarife");
		String tariffs = answer("Tarife", null, "OK");
		assertTrue(tariffs, tariffs.contains("Camera dubla</td><td align=right>250.00") && !tariffs.contains("Avans"));
		// The new promotion asks for the name first, then the value; promotion 1 comes out as a
		// permanent percent discount of 10.
		click(rp, "+ (*)");
		answer("Input", "Vara", "OK");
		answer("Input", "10", "OK");
		Promotion p = PromotionManager.getInstance().getPromotion(1);
		assertEquals(Enums.tipDiscountPromo.Procent, p.tipDiscountPromo);
		assertEquals(Enums.tipPerioadaPromo.Permanent, p.tipPerioadaPromo);
		assertEquals(10, p.value, 0);
		click(rp, "Renunta");
		closed(rp.parent);
		restart();
		// After restart, the name is the second item of the promotion list.
		assertEquals("Vara", open(panel).promotie.getItemAt(1).toString());
	}

	@Test
	public void advanceInvoiceIsIssuedAndAddedToTheReservation() throws Exception {
		FacturaHeader last = new FacturaHeader();
		last.numar = 7;
		// The last stored invoice has number 7, so the one issued here must get 8.
		Documente.getInstance().facturi.add(last);
		ReservationPanel rp = edit(grid(true));
		click(rp, "Factura avans");
		answer("Input", "o suta", "OK");
		// Text that is not a number is refused with a warning and opens no invoice dialog.
		assertEquals("Suma incorecta: o suta", answer(UiStrings.atentie, null, "OK"));
		click(rp, "Factura avans");
		answer("Input", "100", "OK");
		answer("Factura avans", null, "Factura");
		JDialog invoice = dialog("Factura");
		assertNotNull(find(invoice, JLabel.class, l -> l.getText().equals("Total: 100.00")));
		click(invoice, "Emite");
		answer(UiStrings.confirmare, null, "Yes");
		answer(UiStrings.atentie, null, "OK");
		// Issuing the invoice appends the advance line to the reservation details before saving.
		assertTrue(rp.detaliiRezervareTA.getText().endsWith("\nAvans 100.00"));
		click(rp, "Salveaza");
		closed(rp.parent);
		restart();
		assertEquals(100, ReservationManager.getInstance().getReservation(id).avansFacturat, 0);
		FacturaHeader issued = Documente.getInstance().facturi.get(1);
		assertEquals(8, issued.numar);
		assertEquals(100, issued.total, 0);
	}

	@Test
	public void advanceNeedsALoginAndAKnownProduct() throws Exception {
		Settings.getInstance().advanceProductId = 99;
		ReservationPanel rp = open(grid(false));
		// Product 99 is not known. Without a receptionist, the call first asks for a login, and
		// cancelling it stops with a message.
		SwingUtilities.invokeLater(() -> rp.invoiceAdvance(50, InvoiceDialog.FACTURA));
		click(dialog("Autentificare"), "Cancel");
		assertEquals("Receptioner neautentificat ! ", answer(UiStrings.confirmare, null, "OK"));
		// Any receptionist object gets past the login step, so the next call reaches the product
		// check and fails there; no invoice is stored either time.
		rp.receptioner = new PrintSettings();
		SwingUtilities.invokeLater(() -> rp.invoiceAdvance(50, InvoiceDialog.FACTURA));
		assertEquals("Produsul cu codul intern 99 nu a fost gasit ! ", answer(UiStrings.confirmare, null, "OK"));
		assertTrue(Documente.getInstance().facturi.isEmpty());
	}
}
