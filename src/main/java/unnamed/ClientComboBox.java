package unnamed;

import java.util.Vector;

import javax.swing.JComboBox;

public class ClientComboBox extends JComboBox {
	public ClientComboBox(ClientComboModel model, boolean all) {
		super(model);
		model.all = all;
		Vector items = new Vector();
		for (int i = 0; i < model.getSize(); i++) {
			items.add(model.getElementAt(i));
		}
		model.setItems(items);
	}
}
