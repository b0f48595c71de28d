/*
 * Entry point: on the Swing event thread it builds a 1280x800 frame holding a RezervariPanel, and
 * registers the frame as Windows.mainFrame so that dialogs without a window owner can use it.
 * Closing the frame exits the JVM.
 */
package unnamed;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

import ro.ixsanix.restaurant.modules.rezervari.RezervariPanel;

public final class MainWindow {
	public static JFrame frame;

	public static void installHeaderRenderer(JTable table, TableCellRenderer renderer) {
		table.getTableHeader().setDefaultRenderer(renderer);
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			frame = new JFrame("Rezervari");
			Windows.mainFrame = frame;
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(new RezervariPanel());
			frame.setSize(1280, 800);
			frame.setVisible(true);
		});
	}
}
