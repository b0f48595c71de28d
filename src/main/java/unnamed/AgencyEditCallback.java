/*
 * Marks a client as an agency before the dialog saves it.
 */
package unnamed;

import ro.ixsanix.utils.Client;

final class AgencyEditCallback implements ClientDialogCallback {
	@Override
	public void prepare(Client client) {
		client.agentie = true;
	}
}
