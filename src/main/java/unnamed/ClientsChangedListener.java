/*
 * Serves as both action and focus listener. Either event replaces the model's items with
 * DataManager's current clients or agencies, and ClientComboModel.setItems keeps the matching
 * selection by id.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

/**
 * Reloads a client (or agency) combo from DataManager, keeping the selection.
 */
public class ClientsChangedListener extends FocusAdapter implements ActionListener {
	private ClientComboModel model;
	private boolean agencies;

	ClientsChangedListener(ClientComboModel model, boolean agencies) {
		this.model = model;
		this.agencies = agencies;
	}

	public ClientsChangedListener(ListaRezervariPanel panel) {
		this(ListaRezervariPanel.getClientsComboModel(panel), false);
	}

	public ClientsChangedListener(ReservationPanel panel) {
		this(panel.clientsComboModel, false);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		model.setItems(agencies ? DataManager.getInstance().getAgencies() : DataManager.getInstance().getClients());
	}

	@Override
	public void focusGained(FocusEvent e) {
		// The event is not read, so null is passed.
		actionPerformed(null);
	}
}
