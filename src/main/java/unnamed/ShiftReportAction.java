/*
 * Builds an HTML table of today's rooms whose first cell has status 3, 4 or 5 and shows it in a
 * dialog. Each status is labelled from STATUS_LABELS at index status - 1.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

/**
 * Today's arrivals, stays and checkouts, with room and client.
 */
public class ShiftReportAction implements ActionListener {
	private ListaRezervariPanel panel;

	public ShiftReportAction(ListaRezervariPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		StringBuilder sb = new StringBuilder("<html><table><tr><th>Camera</th><th>Client</th><th>Status</th></tr>");
		for (RoomSelection r : ReservationManager.getInstance().getToday()) {
			// Each row from getToday needs at least one cell, because get(0) throws on an empty
			// cells Vector.
			ReservationCell c = r.cells.get(0);
			if (c.status >= 3 && c.status <= 5) {
				sb.append("<tr><td>").append(r.name).append("</td><td>").append(c.client).append("</td><td>")
						.append(ReservationCell.STATUS_LABELS[c.status - 1]).append("</td></tr>");
			}
		}
		Dialogs.showMessage(ListaRezervariPanel.getParentComponent(panel), sb + "</table></html>", "Raport tura in curs");
	}
}
