package ro.deversoft.android.foodtablet.dao;

/**
 * A payment of an order.
 */
public class Plata {
	public double val_platita;
	public TipPlata tip_plata;

	public double getVal_platita() {
		return val_platita;
	}

	public TipPlata getTip_plata() {
		return tip_plata;
	}
}
