/*
 * Lets a caller adjust a client just before ClientDialog saves it.
 */
package unnamed;

import ro.ixsanix.utils.Client;

public interface ClientDialogCallback {
	void prepare(Client client);
}
