/*
 * Keeps a static reference to the main frame and wraps a component in a panel at BorderLayout's
 * center.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public final class Windows {
	public static JFrame mainFrame;

	public static JPanel wrapInPanel(JComponent component) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(component);
		return panel;
	}
}
