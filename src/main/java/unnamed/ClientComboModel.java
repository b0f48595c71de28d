package unnamed;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

import ro.ixsanix.utils.Client;
import ro.ixsanix.utils.ComboUtils;

/**
 * Clients, "All" first when the combo asks for it. A reload keeps the selected client.
 */
public class ClientComboModel extends DefaultComboBoxModel {
	boolean all;
	Vector items;

	public ClientComboModel(Vector items) {
		setItems(items);
	}

	public void setItems(Vector items) {
		this.items = items;
		Object selected = getSelectedItem();
		removeAllElements();
		if (all) {
			addElement(ComboUtils.ALL);
		}
		for (Object o : items) {
			addElement(o);
			if (o instanceof Client && selected instanceof Client && ((Client) o).id == ((Client) selected).id) {
				selected = o;
			}
		}
		setSelectedItem(selected == null && all ? ComboUtils.ALL : selected);
	}
}
