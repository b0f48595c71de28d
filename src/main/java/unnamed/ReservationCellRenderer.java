/*
 * Paints grid day cells: a ReservationCell shows its client's name, empty without a client, on its
 * status colour, darker when selected. Any other value renders with default colours.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A day cell in the legend colour of its status, with the client's name.
 */
public class ReservationCellRenderer extends DefaultTableCellRenderer {
	/**
	 * Indexed by status - 1, so status 1 is white and status 4 orange; a status outside 1 to 6
	 * throws.
	 */
	static final Color[] COLORS = { Color.WHITE, Color.BLUE, Color.GREEN, Color.ORANGE, Color.RED, Color.LIGHT_GRAY };

	public ReservationCellRenderer(ServiceTableModelBase tm) {
	}

	static Color textColor(Color background) {
		// White text is used only on the blue background.
		return background == Color.BLUE ? Color.WHITE : Color.BLACK;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if (!(value instanceof ReservationCell)) {
			// The renderer component is reused, so these are reset to stop the colours of the
			// previous ReservationCell leaking into plain cells.
			setBackground(null);
			setForeground(null);
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		ReservationCell cell = (ReservationCell) value;
		super.getTableCellRendererComponent(table, cell.client == null ? "" : cell.client.name, isSelected, hasFocus, row, column);
		Color c = COLORS[cell.status - 1];
		setBackground(isSelected ? c.darker() : c);
		setForeground(textColor(c));
		return this;
	}
}
