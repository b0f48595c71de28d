/*
 * A promotion with a discount kind, a value and a period kind; toString gives the name for combo
 * boxes.
 */
package unnamed;

import ro.deversoft.android.foodtablet.Enums;

public class Promotion {
	public int id;
	public String name;
	public Enums.tipDiscountPromo tipDiscountPromo;
	public double value;
	public Enums.tipPerioadaPromo tipPerioadaPromo;

	@Override
	public String toString() {
		return name;
	}
}
