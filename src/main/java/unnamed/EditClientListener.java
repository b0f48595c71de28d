/*
 * Opens the client dialog on the client selected in the reservation panel. After the dialog
 * closes, it reselects that client and reloads its data.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.utils.Client;
import ro.ixsanix.utils.ComboUtils;

final class EditClientListener implements ActionListener {
	private ReservationPanel panel;

	private ClientDialogCallback callback;

	EditClientListener(ReservationPanel rp, ClientDialogCallback callback) {
		this.panel = rp;
		this.callback = callback;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		// Does nothing while "All" or nothing is selected; any other item is cast to Client. A
		// cancelled edit keeps the client's own id, so the client is still reselected and
		// reloaded.
		if (ComboUtils.anythingButAllSelected(panel.clienti)) {
			Client client = (Client) panel.clienti.getSelectedItem();
			int clientId = new ClientDialog(Windows.mainFrame, DataManager.getInstance(), client, true, callback).clientId;
			Client toSelect;
			if ((toSelect = DataManager.getInstance().getClient(clientId)) != null) {
				panel.clienti.setSelectedItem(toSelect);
				panel.loadClient(clientId);
			}
		}
	}
}
