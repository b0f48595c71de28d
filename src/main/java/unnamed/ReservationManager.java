/*
 * Keeps the reservation entries in a lazily loaded singleton saved through Utils, and builds the
 * room-by-day grid from them and from the orders (stays) in RestLogic. getRooms walks each room
 * and each day interval, and for each day getCell takes first an overlapping order of the room,
 * then an overlapping entry, and otherwise a free cell. updateReservation creates or changes an
 * entry, moves that entry's orders along with it and saves both. checkAvailability lists clashes
 * for a set of rooms and a period.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import ro.deversoft.android.foodtablet.Enums;
import ro.deversoft.utils.noarch.Formatters;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Client;
import ro.ixsanix.utils.Order;

/**
 * The calendar entries (one reservation of one room each) and the grid built from them.
 */
public final class ReservationManager {
	/**
	 * Hashtable key under which getRooms reads an Integer status filter, beside the ReportCriteria
	 * keys.
	 */
	public static final String STATUS_FILTER = "Status";

	private static ReservationManager instance;

	/**
	 * Entries in creation order; every lookup is a linear scan.
	 */
	Vector<ReservationBean> reservations = new Vector<>();
	/**
	 * updateReservation gives each new entry ++lastId, so new ids only grow.
	 */
	int lastId;

	public static synchronized ReservationManager getInstance() {
		if (instance == null) {
			instance = Utils.load(ReservationManager.class);
		}
		return instance;
	}

	public void save() {
		Utils.save(this);
	}

	/**
	 * One interval per day from start, each ending a millisecond before the next one starts.
	 */
	public static Vector<Interval> getIntervals(Date start, Date end) {
		Vector<Interval> v = new Vector<>();
		// start itself is the first day, so its time of day carries into every interval. An end
		// that is not after start gives an empty list. From day 1 at 12:00 to day 3 at 12:00 there
		// are two intervals.
		for (Date d = start; d.before(end); d = DateUtils.addDays(d, 1)) {
			Interval i = new Interval();
			i.start = d;
			// The stop is inclusive and one millisecond before the next day's start, so callers
			// add 1 ms to a stop to get the next start.
			i.stop = new Date(DateUtils.addDays(d, 1).getTime() - 1);
			i.label = new SimpleDateFormat("dd.MM").format(d);
			v.add(i);
		}
		return v;
	}

	/**
	 * Rows of the rooms of the location asked, kept when a cell has the client and the status
	 * asked.
	 */
	public Vector<RoomSelection> getRooms(Hashtable params, Vector<Interval> intervals) {
		// A missing key reads as null and turns that filter off.
		Location loc = (Location) params.get(ReportCriteria.LOCATION);
		Client client = (Client) params.get(ReportCriteria.CLIENT);
		Integer status = (Integer) params.get(STATUS_FILTER);
		RestLogic logic = RestLogic.getInstance();
		Vector<RoomSelection> rows = new Vector<>();
		for (Tava t : logic.getTave()) {
			// With no location, every room from RestLogic is kept.
			if (loc != null && t.locationId != loc.id) {
				continue;
			}
			RoomSelection r = new RoomSelection();
			r.idTava = t.id;
			r.name = t.name;
			r.locuri = t.locuri;
			r.defecta = t.defecta;
			r.murdara = t.murdara;
			// True when RestLogic.getOrder returns an order for the room.
			r.ocupata = logic.getOrder(t) != null;
			// Each flag starts true when its filter is absent; otherwise one matching day cell is
			// enough. Clients are compared by reference, so the match holds only when the cell's
			// Client is the same object as the filter's.
			boolean hasClient = client == null, hasStatus = status == null;
			int busy = 0;
			for (Interval i : intervals) {
				ReservationCell c = getCell(t, i);
				r.cells.add(c);
				hasClient |= c.client == client;
				hasStatus |= status != null && c.status == status;
				// Counts the days whose status is not 1 (Libera).
				busy += c.status == 1 ? 0 : 1;
			}
			// Share of busy days as a percentage: 3 busy days of 30 give 10.0. No intervals give 0
			// rather than a division by zero.
			r.ocupare = intervals.isEmpty() ? 0 : 100.0 * busy / intervals.size();
			if (hasClient && hasStatus) {
				rows.add(r);
			}
		}
		return rows;
	}

	/**
	 * The rooms with their cell of today, from 12:00 to 11:59:59.999 tomorrow.
	 */
	public Vector<RoomSelection> getToday() {
		Date today = DateUtils.setTime(new Date(), 12, 0, 0, 0);
		// An empty Hashtable sets no location, client or status filter, so every room is returned.
		return getRooms(new Hashtable(), getIntervals(today, DateUtils.addDays(today, 1)));
	}

	private ReservationCell getCell(Tava t, Interval i) {
		ReservationCell c = new ReservationCell();
		c.start = i.start;
		c.stop = i.stop;
		// Orders win over entries: the first order of this room that overlaps the day decides the
		// cell.
		for (Order o : RestLogic.getInstance().getOrders()) {
			// Both comparisons are strict, so an order ending exactly at the interval's start does
			// not count.
			if (o.tavaId == t.id && o.start.before(i.stop) && o.stop.after(i.start)) {
				fill(c, getReservation(o.calendarId), o.start, o.stop);
				// A closed order gives 6 (Istoric). Otherwise the cell is 4 (Cazare) while the
				// order runs past this day's stop, and 5 (Checkout) on its last day. With the stop
				// at 12:00, stop - 1 ms equals the stop of the day before (11:59:59.999), which is
				// not greater, so that day shows 5.
				c.status = o.status == Enums.status_comanda.Inchis ? 6 : o.stop.getTime() - 1 > i.stop.getTime() ? 4 : 5;
				return c;
			}
		}
		// With no order, the first entry of this room that overlaps the day decides the cell.
		for (ReservationBean b : getReservations(i.start, i.stop)) {
			if (b.idTava == t.id) {
				fill(c, b, b.start, b.stop);
				// 2 (Rezervare) when the entry began before this interval, and 3 (Sosire) on the
				// interval where it starts.
				c.status = b.start.before(i.start) ? 2 : 3;
				return c;
			}
		}
		// A free cell keeps status 1, idCalendar -1 and the interval's dates.
		return c;
	}

	/**
	 * Copies the entry's ids, its client and the bean itself; the dates come from the order for a
	 * stay and from the entry otherwise.
	 */
	private static void fill(ReservationCell c, ReservationBean b, Date start, Date stop) {
		c.idCalendar = b.id;
		c.start = start;
		c.stop = stop;
		c.client = DataManager.getInstance().getClient(b.idClient);
		c.idProdus = b.idProdus;
		c.idPromotie = b.idPromotie;
		c.idSursa = b.idSursa;
		c.bean = b;
	}

	public ReservationBean getReservation(int id) {
		for (ReservationBean b : reservations) {
			if (b.id == id) {
				return b;
			}
		}
		return null;
	}

	/**
	 * The entries overlapping [start, stop).
	 */
	public Vector<ReservationBean> getReservations(Date start, Date stop) {
		Vector<ReservationBean> v = new Vector<>();
		for (ReservationBean b : reservations) {
			// The comparisons are strict, so an entry ending exactly at start, or starting exactly
			// at stop, is left out, and back-to-back stays do not clash.
			if (b.start.before(stop) && b.stop.after(start)) {
				v.add(b);
			}
		}
		return v;
	}

	public Vector<ServiceRow> getMese(int idCalendar) {
		return CalendarManager.getInstance().getServices(idCalendar);
	}

	public Vector<Integer> getCamere(Vector<RoomSelection> rows) {
		Vector<Integer> v = new Vector<>();
		for (RoomSelection r : rows) {
			v.add(r.idTava);
		}
		return v;
	}

	/**
	 * Null when the rooms are free in [start, stop) but for the entry idCalendar, else an HTML
	 * message with each clash after the separator.
	 */
	public String checkAvailability(Vector<Integer> rooms, Date start, Date stop, int idCalendar, String separator) {
		StringBuilder sb = new StringBuilder();
		for (ReservationBean b : getReservations(start, stop)) {
			// The entry being edited is skipped so it does not clash with itself; a new entry
			// passes an id no entry has.
			if (b.id != idCalendar && rooms.contains(b.idTava)) {
				Client c = DataManager.getInstance().getClient(b.idClient);
				sb.append(separator).append("Camera ").append(RestLogic.getInstance().getTava(b.idTava).name)
						.append(": ").append(c).append(", ").append(Formatters.SHORT_DATE_FORMAT_RO.format(b.start))
						.append(" - ").append(Formatters.SHORT_DATE_FORMAT_RO.format(b.stop));
			}
		}
		// An empty builder means no clash and gives null; with the separator "<br>" each clash
		// becomes its own line.
		return sb.length() == 0 ? null : "<html>Camera este ocupata:" + sb + "</html>";
	}

	/**
	 * Id -1 makes a new entry. A stay of the entry follows its room and dates. Returns the id.
	 */
	public int updateReservation(int id, Date start, Date stop, int idClient, int idProdus, int idPromotie,
			Vector<ServiceRow> servicii, boolean grup, int idTava, boolean cazare, int idSursa, int tipTarif,
			int idAgent, int numarPersoane, double tarif, int modPlata, String detalii, double avansFacturat) {
		// An id with no entry creates one, which gets ++lastId and is appended.
		ReservationBean b = getReservation(id);
		if (b == null) {
			b = new ReservationBean();
			b.id = ++lastId;
			reservations.add(b);
		}
		// The dates are copied so that later changes to the caller's Date objects do not move the
		// entry.
		b.start = new Date(start.getTime());
		b.stop = new Date(stop.getTime());
		b.idClient = idClient;
		b.idProdus = idProdus;
		b.idPromotie = idPromotie;
		// The services Vector is stored as given, not copied.
		b.servicii = servicii;
		b.idTava = idTava;
		b.idSursa = idSursa;
		b.tipTarif = tipTarif;
		b.idAgent = idAgent;
		b.numarPersoane = numarPersoane;
		b.tarif = tarif;
		b.modPlata = modPlata;
		b.detalii = detalii;
		b.avansFacturat = avansFacturat;
		// Orders of this entry follow it to the new room and dates and share the bean's Date
		// objects; RestLogic is saved once for each matching order.
		for (Order o : RestLogic.getInstance().getOrders()) {
			if (o.calendarId == b.id) {
				o.tavaId = idTava;
				o.start = b.start;
				o.stop = b.stop;
				RestLogic.getInstance().save();
			}
		}
		save();
		return b.id;
	}

	public Order getStay(int orderId, int tavaId) {
		for (Order o : RestLogic.getInstance().getOrders()) {
			if (o.id == orderId && o.tavaId == tavaId) {
				return o;
			}
		}
		return null;
	}

	/**
	 * First day of the date's month at 00:00.
	 */
	public Date getPeriodStart(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(DateUtils.setTime(date, 0, 0, 0, 0));
		c.set(Calendar.DAY_OF_MONTH, 1);
		return c.getTime();
	}

	public Date getPeriodEnd(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(getPeriodStart(date));
		c.add(Calendar.MONTH, 1);
		// Start of the next month minus 1 ms, which is the last millisecond of this month.
		return new Date(c.getTimeInMillis() - 1);
	}
}
