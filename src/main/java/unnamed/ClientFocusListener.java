/*
 * Refreshes the non-agency client combo of a list or reservation panel through
 * ClientsChangedListener.
 */
package unnamed;

import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

public class ClientFocusListener extends ClientsChangedListener {
	public ClientFocusListener(ListaRezervariPanel panel) {
		super(panel);
	}

	public ClientFocusListener(ReservationPanel panel) {
		super(panel);
	}
}
