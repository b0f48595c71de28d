/*
 * Keeps Location, Tava and Order lists in one lazily loaded singleton. openStay and closeStay
 * change orders and persist the whole object through Utils.save, and getOrder finds the open Order
 * of a Tava.
 */
package ro.ixsanix.restaurant.logic;

import java.util.Date;
import java.util.Vector;

import ro.deversoft.android.foodtablet.Enums;
import ro.ixsanix.utils.Order;
import unnamed.Location;
import unnamed.Tava;
import unnamed.Utils;

/**
 * Locations, rooms and stays.
 */
public final class RestLogic {
	private static RestLogic instance;

	Vector<Location> locatii = new Vector<>();
	Vector<Tava> tave = new Vector<>();
	Vector<Order> orders = new Vector<>();
	int lastOrderId;

	/**
	 * Loads only on the first call; synchronized so that concurrent first calls share one
	 * instance.
	 */
	public static synchronized RestLogic getInstance() {
		if (instance == null) {
			instance = Utils.load(RestLogic.class);
		}
		return instance;
	}

	/**
	 * Returns a new vector of the locations whose type equals tip; it is empty when none match.
	 */
	public Vector<Location> getLocatii(int tip) {
		Vector<Location> v = new Vector<>();
		for (Location l : locatii) {
			if (l.type == tip) {
				v.add(l);
			}
		}
		return v;
	}

	/**
	 * Returns the live vector, so changes made by callers reach whatever the next save writes.
	 */
	public Vector<Tava> getTave() {
		return tave;
	}

	/**
	 * Linear search by id; returns null when no Tava has it.
	 */
	public Tava getTava(int id) {
		for (Tava t : tave) {
			if (t.id == id) {
				return t;
			}
		}
		return null;
	}

	public Vector<Order> getOrders() {
		return orders;
	}

	/**
	 * The open stay on the room, or null.
	 */
	public Order getOrder(Tava tava) {
		for (Order o : orders) {
			if (o.tavaId == tava.id && o.status == Enums.status_comanda.Deschis) {
				return o;
			}
		}
		return null;
	}

	/**
	 * Ids come from a counter: lastOrderId 4 gives 5. The status starts as Deschis from Order's
	 * initializer. tava must be non-null, and callers such as AddStaysAction filter out occupied
	 * entries first.
	 */
	public Order openStay(Tava tava, int calendarId, Date start, Date stop) {
		Order o = new Order();
		o.id = ++lastOrderId;
		o.tavaId = tava.id;
		o.calendarId = calendarId;
		o.start = start;
		o.stop = stop;
		orders.add(o);
		save();
		return o;
	}

	/**
	 * Saves on every call, so closing several stays writes once per stay.
	 */
	public void closeStay(Order order) {
		order.status = Enums.status_comanda.Inchis;
		save();
	}

	public void save() {
		Utils.save(this);
	}
}
