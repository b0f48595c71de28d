/*
 * Opens a ClientDialog with no client given, then selects in the panel's agency combo the client
 * whose id the dialog leaves in clientId.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.utils.Client;

final class AddAgencyListener implements ActionListener{


	private ReservationPanel panel;

	private ClientDialogCallback callback;


	AddAgencyListener(ReservationPanel rp, ClientDialogCallback callback) {
		this.panel = rp;
		this.callback = callback;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		int clientId = new ClientDialog(Windows.mainFrame,
						DataManager.getInstance(), null, true, callback).clientId;
		Client toSelect;
		// When DataManager finds no client for that id, the agency selection stays as it was.
		if ((toSelect = DataManager.getInstance().getClient(clientId)) != null) {
			panel.agentii.setSelectedItem(toSelect);
		}
	}
}
