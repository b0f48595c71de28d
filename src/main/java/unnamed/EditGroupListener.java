/*
 * Renames the group selected in the panel's grup combo: it asks for the new name with the old one
 * preset, renames it in CalendarManager, reloads the combo from the manager's groups and then
 * reselects the renamed entry.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import ro.ixsanix.utils.ComboUtils;
import ro.deversoft.utils.noarch.Validators;

final class EditGroupListener implements ActionListener {
	private ReservationPanel panel;

	EditGroupListener(ReservationPanel rp) {
		this.panel = rp;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		if (ComboUtils.anythingButAllSelected(panel.grup)) {
			String old = (String) panel.grup.getSelectedItem();
			String name = JOptionPane.showInputDialog((Component) ae.getSource(), "Nume grup", old);
			// The dialog gives null when cancelled, and nothing changes unless
			// Validators.correctString accepts the name.
			if (Validators.correctString(name)) {
				CalendarManager.getInstance().renameGroup(old, name);
				ComboUtils.replaceItemsForCombo(panel.grup, CalendarManager.getInstance().getGroups());
				panel.grup.setSelectedItem(name);
			}
		}
	}
}
