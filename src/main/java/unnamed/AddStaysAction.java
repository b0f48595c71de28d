package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

/**
 * Checks in today's arrivals that have no stay yet.
 */
public class AddStaysAction implements ActionListener {
	private ListaRezervariPanel panel;

	public AddStaysAction(ListaRezervariPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RestLogic logic = RestLogic.getInstance();
		int count = 0;
		for (RoomSelection r : ReservationManager.getInstance().getToday()) {
			ReservationCell c = r.cells.get(0);
			if (c.status == 3) {
				logic.openStay(logic.getTava(r.idTava), c.idCalendar, c.start, c.stop);
				count++;
			}
		}
		Dialogs.showMessage(ListaRezervariPanel.getParentComponent(panel), "Au fost adaugate " + count + " cazari", "Adauga cazari");
		if (count > 0) {
			panel.reload();
		}
	}
}
