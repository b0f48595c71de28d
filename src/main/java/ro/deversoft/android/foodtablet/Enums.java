/*
 * Groups the order type, order status and promotion enums; the code here compares against
 * constants such as status_comanda.Deschis and Inchis.
 */
package ro.deversoft.android.foodtablet;

public class Enums {
	public enum TIP_ORDER { APROVIZIONARE, VANZARE }

	public enum status_comanda { Deschis, LaPlata, Inchis, Incasat }

	public enum tipDiscountPromo { Procent, PretFix, UnuPlusUnuGratis, ValFixa }

	public enum tipPerioadaPromo { IntreZile, Permanent, IntreOre }
}
