/*
 * Mouse handling for the reservation grid, whose day columns start at index 4. A press records the
 * cell. A release on a different day cell passes that cell, both rows and a new period to
 * ListaRezervariPanel.moveReservation. Clicks open a dialog chosen by the cell's status.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

/**
 * Double click opens the cell's reservation or stay (a new reservation on a free cell), a right
 * click on an arrival checks in, and a drag between day cells moves the reservation.
 */
public class ReservationMouseListener extends MouseAdapter {
	private ListaRezervariPanel panel;
	/**
	 * Set by mousePressed and read by mouseReleased; -1 when the press missed every row or column.
	 */
	private int pressedRow = -1;
	private int pressedColumn = -1;

	public ReservationMouseListener(ListaRezervariPanel panel) {
		this.panel = panel;
	}

	/**
	 * Maps a view column to its day interval; gives null for the first four columns and past the
	 * last day.
	 */
	private Interval interval(int column) {
		Vector intervals = ListaRezervariPanel.getIntervals(panel);
		return column >= 4 && column - 4 < intervals.size() ? (Interval) intervals.get(column - 4) : null;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		JTable table = ListaRezervariPanel.getTable(panel);
		pressedRow = table.rowAtPoint(e.getPoint());
		pressedColumn = table.columnAtPoint(e.getPoint());
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		JTable table = ListaRezervariPanel.getTable(panel);
		int row = table.rowAtPoint(e.getPoint());
		int column = table.columnAtPoint(e.getPoint());
		Interval drop = interval(column);
		// Nothing happens unless both press and release hit day cells and the release lands on
		// another cell.
		if (pressedRow < 0 || row < 0 || interval(pressedColumn) == null || drop == null
				|| (row == pressedRow && column == pressedColumn)) {
			return;
		}
		Vector rows = ListaRezervariPanel.getRows(panel);
		RoomSelection from = (RoomSelection) rows.get(pressedRow);
		// Safe to index, because the check above made interval(pressedColumn) non-null.
		ReservationCell cell = from.cells.get(pressedColumn - 4);
		Date target = drop.start;
		// Day offset between the grabbed day and the cell's start; it stays 0 unless set below.
		int days = 0;
		// Dragging along a free row covers the days between the two columns in either direction:
		// from the left day's start to the right day's stop.
		if (cell.status == 1 && row == pressedRow) {
			target = interval(Math.min(column, pressedColumn)).start;
			drop = interval(Math.max(column, pressedColumn));
		} else if (cell.status < 4) {
			// the grabbed day keeps its place in the reservation
			days = Math.round((interval(pressedColumn).start.getTime() - cell.start.getTime()) / 86400000f);
		}
		// the stop is the day after the drop day at 12:00
		ListaRezervariPanel.moveReservation(panel, cell, from, (RoomSelection) rows.get(row), DateUtils.addDays(target, -days), DateUtils.addDays(new Date(drop.stop.getTime() + 1), -days));
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		JTable table = ListaRezervariPanel.getTable(panel);
		int row = table.rowAtPoint(e.getPoint());
		int column = table.columnAtPoint(e.getPoint());
		// Clicks outside the day columns, or below the last row, do nothing.
		if (row < 0 || interval(column) == null) {
			return;
		}
		RoomSelection r = (RoomSelection) ListaRezervariPanel.getRows(panel).get(row);
		ReservationCell cell = r.cells.get(column - 4);
		Vector<RoomSelection> rooms = new Vector<>();
		rooms.add(r);
		// A right click acts only on an arrival (status 3), where it opens check-in.
		if (SwingUtilities.isRightMouseButton(e)) {
			if (cell.status == 3) {
				panel.openCheckinDialog(r, cell);
			}
		} else if (e.getClickCount() == 2) {
			// Statuses 1 to 5 open a dialog; 6 (Istoric) and any other status do nothing.
			switch (cell.status) {
			case 1:
				// A free cell's stop plus 1 ms is the next day's start, so the new reservation
				// covers exactly that day.
				panel.openNewReservationDialog(rooms, cell.start, new Date(cell.stop.getTime() + 1));
				break;
			case 2:
			case 3:
				panel.openEditReservationDialog(rooms, cell);
				break;
			case 4:
			case 5:
				panel.openStayDialog(r);
				break;
			}
		}
	}
}
