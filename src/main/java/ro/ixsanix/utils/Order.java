package ro.ixsanix.utils;

import java.util.Date;

import ro.deversoft.android.foodtablet.Enums;

/**
 * A stay: an order on a room, linked to its calendar entry.
 */
public class Order {
	public int id;
	public int tavaId;
	public int calendarId;
	public Date start;
	public Date stop;
	public Enums.status_comanda status = Enums.status_comanda.Deschis;

	public int getId() {
		return id;
	}
}
