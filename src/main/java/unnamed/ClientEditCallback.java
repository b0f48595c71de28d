/*
 * Marks the client as a regular client, not an agency, before saving.
 */
package unnamed;

import ro.ixsanix.utils.Client;

final class ClientEditCallback implements ClientDialogCallback {
	@Override
	public void prepare(Client client) {
		client.agentie = false;
	}
}
