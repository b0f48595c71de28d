/*
 * Holds the user list in a lazily loaded singleton and checks a name and password typed into a
 * dialog against it.
 */
package unnamed;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

public final class LoginManager {
	private static LoginManager instance;

	Vector<PrintSettings> users = new Vector<>();

	/**
	 * Synchronized so that concurrent first callers share the one instance that Utils.load
	 * returns.
	 */
	public static synchronized LoginManager getInstance() {
		if (instance == null) {
			instance = Utils.load(LoginManager.class);
		}
		return instance;
	}

	/**
	 * Asks user and password; the matching user, or null.
	 */
	public PrintSettings authenticate(Component parent) {
		JTextField name = new JTextField(15);
		JPasswordField password = new JPasswordField(15);
		JPanel panel = new JPanel(new MigLayout("", "[][grow]"));
		panel.add(new JLabel("Utilizator"));
		panel.add(name, "growx, wrap");
		panel.add(new JLabel("Parola"));
		panel.add(password, "growx");
		// Cancelling or closing the dialog returns null, the same result as a wrong password.
		if (JOptionPane.showConfirmDialog(parent, panel, "Autentificare", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return null;
		}
		for (PrintSettings u : users) {
			// Both fields must match exactly; if names repeat, the first matching user in list
			// order wins.
			if (u.name.equals(name.getText()) && u.password.equals(new String(password.getPassword()))) {
				return u;
			}
		}
		return null;
	}
}
