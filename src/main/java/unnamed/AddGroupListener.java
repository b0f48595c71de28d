/*
 * Asks for a group name, stores it through CalendarManager, reloads the group combo with "All"
 * first, and selects the new name.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import ro.ixsanix.utils.ComboUtils;
import ro.deversoft.utils.noarch.Validators;

final class AddGroupListener implements ActionListener {
	private ReservationPanel panel;

	AddGroupListener(ReservationPanel rp) {
		this.panel = rp;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		String name = JOptionPane.showInputDialog((Component) ae.getSource(), "Grup nou", "");
		// Cancel (null) and blank input are ignored. The name is stored as typed, without
		// trimming, and a name already present is added again.
		if (Validators.correctString(name)) {
			CalendarManager.getInstance().addGroup(name);
			ComboUtils.replaceItemsForCombo(panel.grup, CalendarManager.getInstance().getGroups());
			panel.grup.setSelectedItem(name);
		}
	}
}
