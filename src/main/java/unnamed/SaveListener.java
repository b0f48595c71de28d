/*
 * Validates the new or edited reservation form and parses persons and tariff. It then checks every
 * selected room for clashes before writing one calendar entry per room, each with the same dates,
 * client and options, and finally disposes the dialog's parent window. Each failed check shows a
 * message and returns before anything is written.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import ro.ixsanix.nomenclatura.Product;
import ro.ixsanix.utils.Client;

/**
 * Stores one calendar entry per selected room, once every room is free.
 */
final class SaveListener implements ActionListener {
	private ReservationPanel panel;
	private Component component;

	SaveListener(ReservationPanel rp, Component component) {
		this.panel = rp;
		this.component = component;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		Object client = panel.clienti.getSelectedItem();
		Date start = panel._startDayTextField.getValue();
		Date stop = panel._stopDayTextField.getValue();
		if (!(client instanceof Client)) {
			MessageDialogs.showError(component, "Alegeti clientul !", UiStrings.atentie);
			return;
		}
		// Stop must be strictly after start, so equal arrival and departure days are refused.
		if (start == null || stop == null || !stop.after(start)) {
			MessageDialogs.showError(component, "Data plecarii trebuie sa fie dupa data sosirii !", UiStrings.atentie);
			return;
		}
		int persoane;
		double tarif;
		try {
			// Blank fields count as 0; text that does not parse shows an error instead of
			// throwing.
			persoane = panel.numarPersoane.getText().isBlank() ? 0 : Integer.parseInt(panel.numarPersoane.getText().trim());
			tarif = panel.tarifActual.getText().isBlank() ? 0 : Double.parseDouble(panel.tarifActual.getText().trim());
		} catch (NumberFormatException e) {
			MessageDialogs.showError(component, "Numar persoane sau tarif incorect !", UiStrings.atentie);
			return;
		}
		// Stays run from noon to 11:59:59.999, so a departure on a day ends one millisecond before
		// a noon arrival on that same day.
		start = DateUtils.setTime(start, 12, 0, 0, 0);
		stop = DateUtils.setTime(stop, 11, 59, 59, 999);
		ReservationManager rm = ReservationManager.getInstance();
		String errorMsg = rm.checkAvailability(rm.getCamere(panel.camereSelectate), start, stop, panel.idCalendar, "<br><li>");
		// Any clash stops the whole save, so no room is written unless all of them are free.
		if (errorMsg != null) {
			Dialogs.showMessage(component, errorMsg, Messages.nuPotContinua);
			return;
		}
		Object produs = panel.produse.getSelectedItem();
		Object promo = panel.promotie.getSelectedItem();
		Object agent = panel.agentii.getSelectedItem();
		// When editing, source, tariff type and payment mode are carried over from the old entry;
		// a new entry gets 0 for each, as do an unselected product, promotion or agency.
		ReservationBean old = panel.rezervareBeanToEdit;
		for (RoomSelection r : panel.camereSelectate) {
			rm.updateReservation(panel.idCalendar, start, stop, ((Client) client).getId(),
					produs instanceof Product ? ((Product) produs).getId() : 0,
					promo instanceof Promotion ? ((Promotion) promo).id : 0,
					panel.meseTm.getData(), false, r.idTava, false,
					old == null ? 0 : old.idSursa, old == null ? 0 : old.tipTarif,
					agent instanceof Client ? ((Client) agent).getId() : 0, persoane, tarif,
					old == null ? 0 : old.modPlata, panel.detaliiRezervareTA.getText(), panel.avansFacturat);
		}
		panel.parent.dispose();
	}
}
