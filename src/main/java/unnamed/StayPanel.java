/*
 * Form for one room's stay. loadStay must come before Checkin or Checkout, since save uses the
 * room it sets and Checkout uses the order it sets. With an existing order, loadStay switches the
 * button to Salveaza and shows that order's calendar entry; loadReservation shows a reservation to
 * check in. save validates the dates and checks the room for clashes, opens a stay on first use,
 * writes the same dates into both the order and the calendar entry, saves both stores and closes
 * the window.
 */
package unnamed;

import java.awt.Window;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import mseries.ui.MDateEntryField;
import net.miginfocom.swing.MigLayout;

import ro.deversoft.utils.noarch.Formatters;
import ro.ixsanix.restaurant.gui.hotel.HotelCamerePanel;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Order;

/**
 * A stay: "Checkin" opens it (or "Salveaza" keeps its dates), "Checkout" closes it.
 */
public class StayPanel extends JPanel {
	private RestLogic logic;
	private Tava tava;
	private Order order;
	/**
	 * Stays -1 until show picks a calendar entry.
	 */
	private int idCalendar = -1;
	private JLabel camera = new JLabel();
	private JLabel client = new JLabel();
	private JLabel receptioner = new JLabel();
	private MDateEntryField start = new MDateEntryField(Formatters.SHORT_DATE_FORMAT_RO);
	private MDateEntryField stop = new MDateEntryField(Formatters.SHORT_DATE_FORMAT_RO);
	private JButton save = new JButton("Checkin");
	private JButton checkout = new JButton("Checkout");

	public StayPanel(RestLogic logic, HotelCamerePanel camerePanel, Settings settings, Object touchConfig, Object printerConfig) {
		super(new MigLayout("", "[][grow]"));
		this.logic = logic;
		add(new JLabel("Camera"));
		add(camera, "wrap");
		add(new JLabel(UiStrings.client));
		add(client, "wrap");
		add(new JLabel("Sosire"));
		add(start, "wrap");
		add(new JLabel("Plecare"));
		add(stop, "wrap");
		add(new JLabel("Receptioner"));
		add(receptioner, "wrap");
		add(save, "span, split 2");
		add(checkout);
		save.addActionListener(e -> save());
		checkout.addActionListener(e -> {
			logic.closeStay(order);
			close();
		});
	}

	public void loadStay(Tava tava, PrintSettings user, Order order) {
		this.tava = tava;
		this.order = order;
		camera.setText(tava.name);
		receptioner.setText(user.name);
		checkout.setEnabled(order != null);
		if (order != null) {
			save.setText(UiStrings.salveaza);
			show(order.calendarId, order.start, order.stop);
		}
	}

	public void loadReservation(ReservationCell res) {
		show(res.idCalendar, res.start, res.stop);
	}

	private void show(int id, Date from, Date to) {
		idCalendar = id;
		// The client comes from the calendar entry's idClient; if getClient returns null,
		// String.valueOf makes the label read null.
		client.setText(String.valueOf(DataManager.getInstance().getClient(ReservationManager.getInstance().getReservation(id).idClient)));
		start.setValue(from);
		stop.setValue(to);
	}

	private void save() {
		Date from = start.getValue();
		Date to = stop.getValue();
		if (from == null || to == null || !to.after(from)) {
			MessageDialogs.showError(this, "Data plecarii trebuie sa fie dupa data sosirii !", UiStrings.atentie);
			return;
		}
		// Same bounds as a reservation save: days 3 to 5 become day 3 at 12:00 through day 5 at
		// 11:59:59.999.
		from = DateUtils.setTime(from, 12, 0, 0, 0);
		to = DateUtils.setTime(to, 11, 59, 59, 999);
		ReservationManager rm = ReservationManager.getInstance();
		Vector<Integer> rooms = new Vector<>();
		rooms.add(tava.id);
		String errorMsg = rm.checkAvailability(rooms, from, to, idCalendar, "<br><li>");
		if (errorMsg != null) {
			Dialogs.showMessage(this, errorMsg, Messages.nuPotContinua);
			return;
		}
		// A stay is opened only on the first save; later saves reuse the order and just move its
		// dates.
		if (order == null) {
			order = logic.openStay(tava, idCalendar, from, to);
		}
		ReservationBean bean = rm.getReservation(idCalendar);
		// The order and the calendar entry get the same dates, so both stores agree after saving.
		order.start = bean.start = from;
		order.stop = bean.stop = to;
		logic.save();
		rm.save();
		close();
	}

	private void close() {
		Window w = SwingUtilities.getWindowAncestor(this);
		// There is no window when the panel is not shown in one.
		if (w != null) {
			w.dispose();
		}
	}
}
