/*
 * Wrappers for modal messages: errors go through Dialogs.showError, and warnings through a
 * JOptionPane warning box.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class MessageDialogs {
	public static void showError(Component parent, String message, String title) {
		Dialogs.showError(parent, message, title);
	}

	public static void showWarning(Component parent, String message, String title) {
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * True only on Yes; No or closing the dialog gives false.
	 */
	public static boolean confirm(Component parent, String message, String title) {
		return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}
}
