/*
 * Persists the lists of sexes, groups and service names in a lazily loaded singleton that is saved
 * after each change. It also builds per-reservation service rows by matching the service names
 * with the rows stored on the ReservationBean.
 */
package unnamed;

import java.util.Vector;

public final class CalendarManager {
	private static CalendarManager instance;

	Vector<String> sexes = new Vector<>();
	Vector<String> groups = new Vector<>();
	Vector<String> services = new Vector<>();

	public static synchronized CalendarManager getInstance() {
		if (instance == null) {
			instance = Utils.load(CalendarManager.class);
		}
		return instance;
	}

	public Vector<String> getSexes() {
		return sexes;
	}

	public Vector<String> getGroups() {
		return groups;
	}

	public void addGroup(String name) {
		groups.add(name);
		Utils.save(this);
	}

	/**
	 * oldName must be present, since indexOf otherwise returns -1 and Vector.set throws
	 * ArrayIndexOutOfBoundsException. Only its first occurrence is renamed.
	 */
	public void renameGroup(String oldName, String newName) {
		groups.set(groups.indexOf(oldName), newName);
		Utils.save(this);
	}

	/**
	 * One row per service, with the person counts of that calendar entry (-1: zeros).
	 */
	public Vector<ServiceRow> getServices(int idCalendar) {
		ReservationBean bean = ReservationManager.getInstance().getReservation(idCalendar);
		Vector<ServiceRow> rows = new Vector<>();
		// Rows follow the order of services. A stored row whose name is not listed is dropped, and
		// when two stored rows match, the later one wins.
		for (String name : services) {
			ServiceRow row = new ServiceRow();
			row.name = name;
			if (bean != null) {
				for (ServiceRow stored : bean.servicii) {
					if (name.equals(stored.name)) {
						row.personCount = stored.personCount;
					}
				}
			}
			rows.add(row);
		}
		return rows;
	}

	/**
	 * The reservation must exist; a null lookup throws NullPointerException before anything is
	 * saved.
	 */
	public void setTariffBlocked(int idCalendar, boolean blocked) {
		ReservationManager.getInstance().getReservation(idCalendar).tarifBlocat = blocked;
		ReservationManager.getInstance().save();
	}
}
