/*
 * Opens a ClientDialog on the agency selected in the panel's agency combo, then selects the client
 * whose id the dialog leaves in clientId, if DataManager finds one.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.utils.Client;
import ro.ixsanix.utils.ComboUtils;

final class EditAgencyListener implements ActionListener{


	private ReservationPanel panel;

	private ClientDialogCallback callback;


	EditAgencyListener(ReservationPanel rp, ClientDialogCallback callback) {
		this.panel = rp;
		this.callback = callback;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		// Acts only when ComboUtils.anythingButAllSelected accepts the agency combo.
		if(ComboUtils.anythingButAllSelected(panel.agentii)){
			Client client = (Client) panel.agentii.getSelectedItem();
			// The selected agency is handed to the dialog as the client to edit.
			int clientId = new ClientDialog(Windows.mainFrame, DataManager.getInstance(), client, true,
							callback).clientId;
			Client toSelect;
			// When no client matches the returned id, the current selection is kept.
			if ((toSelect = DataManager.getInstance().getClient(clientId)) != null) {
				panel.agentii.setSelectedItem(toSelect);
			}
		}
	}
}
