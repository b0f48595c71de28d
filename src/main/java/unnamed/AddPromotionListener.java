/*
 * Asks for a name and then a discount value in two input dialogs, stopping on cancel or bad input,
 * and passes the built Promotion to PromotionManager.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import ro.deversoft.android.foodtablet.Enums;
import ro.deversoft.utils.noarch.Validators;

/**
 * Stores a permanent percent promotion.
 */
final class AddPromotionListener implements ActionListener {
	@Override
	public final void actionPerformed(final ActionEvent ae) {
		Component c = (Component) ae.getSource();
		String name = JOptionPane.showInputDialog(c, "Nume promotie", "");
		// A blank or cancelled name stops here, before the percent is asked for.
		if (!Validators.correctString(name)) {
			return;
		}
		String percent = JOptionPane.showInputDialog(c, "Procent reducere", "");
		// Only cancel stops here; an empty string reaches parseDouble and fails as bad input.
		if (percent == null) {
			return;
		}
		Promotion p = new Promotion();
		try {
			// Surrounding spaces are trimmed first, so " 15 " gives 15.0.
			p.value = Double.parseDouble(percent.trim());
		} catch (NumberFormatException e) {
			MessageDialogs.showError(c, "Procent incorect !", UiStrings.atentie);
			return;
		}
		p.name = name.trim();
		p.tipDiscountPromo = Enums.tipDiscountPromo.Procent;
		p.tipPerioadaPromo = Enums.tipPerioadaPromo.Permanent;
		PromotionManager.getInstance().addPromotion(p);
	}
}
