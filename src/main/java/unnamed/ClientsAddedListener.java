/*
 * Refreshes the list panel's client combo from DataManager's non-agency clients.
 */
package unnamed;

import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

public class ClientsAddedListener extends ClientsChangedListener {
	public ClientsAddedListener(ListaRezervariPanel panel) {
		super(panel);
	}
}
