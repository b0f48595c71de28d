/*
 * Lists each product of the group named by Settings.receptionCode, with its price to two decimals,
 * in an HTML dialog; an unknown group gives an empty table. The event source must be a Component,
 * since it is cast to one for the dialog's parent.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.nomenclatura.Product;

/**
 * The products of the reception group with their prices.
 */
final class TariffsListener implements ActionListener {
	@Override
	public final void actionPerformed(final ActionEvent ae) {
		ProductGroup group = ProductManager.getInstance().getGroup(Settings.getInstance().receptionCode);
		StringBuilder sb = new StringBuilder("<html><table>");
		if (group != null) {
			for (Product p : ProductManager.getInstance().getProducts(group)) {
				sb.append("<tr><td>").append(p.name).append("</td><td align=right>").append(Utils.formatMoney(p.price)).append("</td></tr>");
			}
		}
		Dialogs.showMessage((Component) ae.getSource(), sb + "</table></html>", "Tarife");
	}
}
