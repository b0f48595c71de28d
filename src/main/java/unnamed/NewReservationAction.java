/*
 * Takes the selected rows and day columns of the panel's grid and opens the new-reservation dialog
 * for those rooms. The period runs from the start of the first selected day to the start of the
 * day after the last.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;

import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

/**
 * A new reservation for the rooms and days selected in the grid.
 */
public class NewReservationAction implements ActionListener {
	private ListaRezervariPanel panel;

	public NewReservationAction(ListaRezervariPanel panel, Component component) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JTable table = ListaRezervariPanel.getTable(panel);
		Vector data = ListaRezervariPanel.getRows(panel);
		Vector<Interval> intervals = ListaRezervariPanel.getIntervals(panel);
		Vector rooms = new Vector();
		int first = -1, last = -1;
		// Grid columns 0 to 3 are not days, so column c maps to interval c - 4. getSelectedColumns
		// is ascending, so first ends as the lowest day and last as the highest.
		for (int c : table.getSelectedColumns()) {
			if (c >= 4 && c - 4 < intervals.size()) {
				first = first < 0 ? c - 4 : first;
				last = c - 4;
			}
		}
		for (int r : table.getSelectedRows()) {
			rooms.add(data.get(r));
		}
		// At least one day column and one row must be selected.
		if (first < 0 || rooms.isEmpty()) {
			Dialogs.showError(ListaRezervariPanel.getParentComponent(panel), "Selectati intai camerele si zilele in grila", Messages.nuPotContinua);
			return;
		}
		// One millisecond past the last interval's stop is the next day's start; selecting columns
		// 5 and 7 uses intervals 1 to 3.
		panel.openNewReservationDialog(rooms, intervals.get(first).start, new Date(intervals.get(last).stop.getTime() + 1));
	}
}
