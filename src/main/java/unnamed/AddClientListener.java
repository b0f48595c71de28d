/*
 * Opens a modal new-client dialog and, once it closes, selects the saved client in the reservation
 * panel's client combo.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.utils.Client;

final class AddClientListener implements ActionListener {
	private ReservationPanel panel;

	private ClientDialogCallback callback;

	AddClientListener(ReservationPanel rp, ClientDialogCallback callback) {
		this.panel = rp;
		this.callback = callback;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		// The dialog blocks until it is closed. A cancel leaves clientId at -1, and nothing is
		// selected unless a client has that id.
		int clientId = new ClientDialog(Windows.mainFrame, DataManager.getInstance(), null, true, callback).clientId;
		Client toSelect;
		if ((toSelect = DataManager.getInstance().getClient(clientId)) != null) {
			panel.clienti.setSelectedItem(toSelect);
		}
	}
}
