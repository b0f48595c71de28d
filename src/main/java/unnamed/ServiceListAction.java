/*
 * Totals booked persons per service over the grid's shown range and shows them as an HTML table.
 * The map is seeded with every service at 0, in the order getServices returns, so services with no
 * bookings still appear. Names found only in reservations are appended after the seeded ones.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

/**
 * For each service, the persons booked in the entries of the shown range.
 */
public class ServiceListAction implements ActionListener {
	private ListaRezervariPanel panel;

	public ServiceListAction(ListaRezervariPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Vector<Interval> intervals = ListaRezervariPanel.getIntervals(panel);
		Map<String, Integer> totals = new LinkedHashMap<>();
		for (ServiceRow s : CalendarManager.getInstance().getServices(-1)) {
			totals.put(s.name, 0);
		}
		// Needs at least one interval, since firstElement throws NoSuchElementException on an
		// empty Vector. The range runs from the first interval's start to the last interval's
		// stop.
		for (ReservationBean b : ReservationManager.getInstance().getReservations(intervals.firstElement().start, intervals.lastElement().stop)) {
			for (ServiceRow s : b.servicii) {
				totals.merge(s.name, s.personCount, Integer::sum);
			}
		}
		StringBuilder sb = new StringBuilder("<html><table><tr><th>Serviciu</th><th>Nr persoane</th></tr>");
		totals.forEach((name, count) -> sb.append("<tr><td>").append(name).append("</td><td>").append(count).append("</td></tr>"));
		Dialogs.showMessage(ListaRezervariPanel.getParentComponent(panel), sb + "</table></html>", "Lista servicii");
	}
}
