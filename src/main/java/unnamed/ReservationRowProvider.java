/*
 * Supplies the cells of the read-only reservations grid from a Vector of RoomSelection rows. It
 * reads the interval count from the panel on every call, so the day columns follow the current
 * range.
 */
package unnamed;

import java.util.Vector;

import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

/**
 * Columns: 0 and the last the room, 1 Defecta, 2 Murdara, 3 Ocupare %, then a cell per day.
 */
public class ReservationRowProvider implements TableModelAccessor {
	private ListaRezervariPanel panel;

	public ReservationRowProvider(ListaRezervariPanel panel) {
		this.panel = panel;
	}

	@Override
	public Object getValueAt(int row, int column, Vector data) {
		RoomSelection r = (RoomSelection) data.elementAt(row);
		switch (column) {
		case 0:
			return r.name;
		case 1:
			return r.defecta;
		case 2:
			return r.murdara;
		case 3:
			return r.ocupare;
		default:
			// Columns from 4 on map to cells by offset. With 14 intervals, column 4 gives
			// cells.get(0), column 17 gives cells.get(13) and column 18 falls back to the room
			// name.
			return column - 4 < ListaRezervariPanel.getIntervals(panel).size() ? r.cells.get(column - 4) : r.name;
		}
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	@Override
	public void setValueAt(Object value, int row, int col, Vector data) {
	}
}
