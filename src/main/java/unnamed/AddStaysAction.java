package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Hashtable;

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
		Date today = DateUtils.setTime(new Date(), 12, 0, 0, 0);
		RestLogic logic = RestLogic.getInstance();
		int count = 0;
		for (RoomSelection r : ReservationManager.getInstance().getRooms(new Hashtable(), ReservationManager.getIntervals(today, DateUtils.addDays(today, 1)))) {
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
