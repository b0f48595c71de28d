/*
 * Wraps JOptionPane error and information dialogs, and builds modal dialogs that scale their
 * packed size.
 */
package unnamed;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class Dialogs {
	public static void showError(Component parent, String message, String title) {
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
	}

	public static void showMessage(Component parent, String message, String title) {
		// Prefixes <html> so that JOptionPane renders tags in the text; messages that already
		// start with it are left alone.
		JOptionPane.showMessageDialog(parent, message.startsWith("<html>") ? message : "<html>" + message, title, JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * A modal dialog whose pack() scales the packed size.
	 */
	public static JDialog createDialog(JPanel panel, Frame owner, String title, final double scale) {
		// Scaling truncates to int: a 400 by 300 pack with scale 1.5 becomes 600 by 450. The
		// dialog is then recentred on its owner.
		JDialog dlg = new JDialog(owner, title, true) {
			@Override
			public void pack() {
				super.pack();
				setSize((int) (getWidth() * scale), (int) (getHeight() * scale));
				setLocationRelativeTo(getOwner());
			}
		};
		dlg.setContentPane(panel);
		return dlg;
	}
}
