/*
 * Holds a product's id, group, name and price; toString yields the name so that combos show it.
 */
package ro.ixsanix.nomenclatura;

public class Product {
	public int id;
	public int groupId;
	public String name;
	public double price;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
