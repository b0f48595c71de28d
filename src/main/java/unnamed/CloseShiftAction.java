/*
 * Walks every order and closes, through RestLogic, each open one whose stop time is before now. It
 * then shows how many were closed and reloads the list only when the count is above zero.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import ro.deversoft.android.foodtablet.Enums;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;
import ro.ixsanix.utils.Order;

/**
 * Closes the open stays whose stop has passed.
 */
public class CloseShiftAction implements ActionListener {
	private ListaRezervariPanel panel;
	private Component component;

	public CloseShiftAction(ListaRezervariPanel panel, Component component) {
		this.panel = panel;
		this.component = component;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Date now = new Date();
		int count = 0;
		for (Order o : RestLogic.getInstance().getOrders()) {
			// Open orders need a non-null stop, or before throws NullPointerException. closeStay
			// saves but removes nothing, so iterating the live vector stays valid.
			if (o.status == Enums.status_comanda.Deschis && o.stop.before(now)) {
				RestLogic.getInstance().closeStay(o);
				count++;
			}
		}
		Dialogs.showMessage(component, "Au fost inchise " + count + " cazari", "Inchidere tura hoteliera");
		if (count > 0) {
			panel.reload();
		}
	}
}
