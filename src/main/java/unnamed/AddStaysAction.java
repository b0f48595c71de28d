/*
 * Runs from the reservations list and requires a logged-in user. It walks today's RoomSelection
 * entries from ReservationManager and opens a stay through RestLogic for each qualifying one. Then
 * it reports the count and reloads the list only when something changed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;
import ro.ixsanix.restaurant.modules.rezervari.RezervariPanel;

/**
 * Checks in today's arrivals on rooms that hold no open stay.
 */
public class AddStaysAction implements ActionListener {
	private ListaRezervariPanel panel;

	public AddStaysAction(ListaRezervariPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The cast assumes the list panel sits inside a RezervariPanel.
		JComponent parent = ListaRezervariPanel.getParentComponent(panel);
		if (((RezervariPanel) parent).camerePanel.currentUser == null) {
			Dialogs.showError(parent, Messages.neautentificat, Messages.nuPotContinua);
			return;
		}
		RestLogic logic = RestLogic.getInstance();
		int count = 0;
		for (RoomSelection r : ReservationManager.getInstance().getToday()) {
			// Only the first cell is examined. A stay opens when that cell's status is 3 and the
			// entry is not flagged ocupata, using the cell's calendar id and dates.
			ReservationCell c = r.cells.get(0);
			if (c.status == 3 && !r.ocupata) {
				logic.openStay(logic.getTava(r.idTava), c.idCalendar, c.start, c.stop);
				count++;
			}
		}
		Dialogs.showMessage(parent, "Au fost adaugate " + count + " cazari", "Adauga cazari");
		if (count > 0) {
			panel.reload();
		}
	}
}
