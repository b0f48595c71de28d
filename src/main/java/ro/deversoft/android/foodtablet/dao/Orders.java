/*
 * Holds just an order id, exposed through getId.
 */
package ro.deversoft.android.foodtablet.dao;

public class Orders {
	public int id;

	public int getId() {
		return id;
	}
}
