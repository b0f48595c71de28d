/*
 * Sets the model's All flag, then rebuilds its items so that the marker appears.
 */
package unnamed;

import javax.swing.JComboBox;

public class ClientComboBox extends JComboBox {
	public ClientComboBox(ClientComboModel model, boolean all) {
		super(model);
		model.all = all;
		model.setItems(model.items);
	}
}
