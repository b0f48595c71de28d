/*
 * Pairs a numeric id with the payment type's text, both read by plain getters.
 */
package ro.deversoft.android.foodtablet.dao;

/**
 * A payment type.
 */
public class TipPlata {
	public int id;
	public String tipPlata;

	public int getId() {
		return id;
	}

	public String getTipPlata() {
		return tipPlata;
	}
}
