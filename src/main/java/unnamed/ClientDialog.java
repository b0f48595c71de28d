/*
 * Builds and shows a form for a client's name and address. OK validates the name, fills the given
 * client or a new one, lets the callback adjust it, saves it through DataManager and records its
 * id. Callers read clientId after the constructor returns, which reflects the result only when
 * modal makes setVisible block.
 */
package unnamed;

import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

import ro.deversoft.utils.noarch.Validators;
import ro.ixsanix.utils.Client;

/**
 * Name and address of a client; OK stores it and leaves its id in clientId.
 */
public class ClientDialog extends JDialog {
	public int clientId = -1;

	public ClientDialog(Frame owner, final DataManager dm, final Client client, boolean modal, final ClientDialogCallback callback) {
		super(owner, client == null ? "Client nou" : UiStrings.modifica, modal);
		final JTextField name = new JTextField(25);
		final JTextField address = new JTextField(25);
		if (client != null) {
			// Editing starts clientId at the client's id, so a cancel still reports that id; a new
			// client leaves -1.
			clientId = client.id;
			name.setText(client.name);
			address.setText(client.address);
		}
		JPanel panel = new JPanel(new MigLayout("", "[][grow]"));
		panel.add(new JLabel("Nume"));
		panel.add(name, "growx, wrap");
		panel.add(new JLabel("Adresa"));
		panel.add(address, "growx, wrap");
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			if (!Validators.correctString(name.getText())) {
				MessageDialogs.showError(this, "Introduceti numele !", UiStrings.atentie);
				return;
			}
			// Editing changes the passed object in place rather than a copy.
			Client c = client != null ? client : new Client();
			c.name = name.getText().trim();
			c.address = address.getText().trim();
			// The callback runs before saving, so the agentie flag it sets decides which listener
			// code DataManager fires and which list the client joins.
			callback.prepare(c);
			dm.saveClient(c);
			// Read after saveClient, which gives a new client its id.
			clientId = c.id;
			dispose();
		});
		JButton cancel = new JButton(UiStrings.renunta);
		cancel.addActionListener(e -> dispose());
		panel.add(ok, "span, split 2, right");
		panel.add(cancel);
		setContentPane(panel);
		pack();
		setLocationRelativeTo(owner);
		setVisible(true);
	}
}
