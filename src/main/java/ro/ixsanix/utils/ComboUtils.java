/*
 * Fills combos from vectors, optionally with the "All" marker first, and tells whether a real item
 * rather than that marker is selected.
 */
package ro.ixsanix.utils;

import java.util.Vector;

import javax.swing.JComboBox;

public class ComboUtils {
	public static final String ALL = "All";

	public static boolean anythingButAllSelected(JComboBox combo) {
		Object sel = combo.getSelectedItem();
		return sel != null && !ALL.equals(sel);
	}

	public static void replaceItemsForCombo(JComboBox combo, Vector items, boolean all) {
		combo.removeAllItems();
		if (all) {
			combo.addItem(ALL);
		}
		for (Object o : items) {
			combo.addItem(o);
		}
	}

	/**
	 * Defaults to adding the "All" entry first.
	 */
	public static void replaceItemsForCombo(JComboBox combo, Vector items) {
		replaceItemsForCombo(combo, items, true);
	}
}
