/*
 * When the reservation panel's client combo holds a Client, loads that client's data into the
 * panel. The "All" marker or a null selection is ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.utils.Client;

final class ClientSelectionListener implements ActionListener {
	private ReservationPanel panel;

	ClientSelectionListener(ReservationPanel rp) {
		this.panel = rp;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		Object selected = panel.clienti.getSelectedItem();
		if (selected instanceof Client) {
			panel.loadClient(((Client) selected).getId());
		}
	}
}
