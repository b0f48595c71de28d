package unnamed;

import com.j256.ormlite.logger.LoggerFactory$1;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import ro.deversoft.utils.noarch.Validators;

final class EditGroupListener implements ActionListener {
	private ReservationPanel panel;

	EditGroupListener(ReservationPanel rp) {
		this.panel = rp;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		if (LoggerFactory$1.anythingButAllSelected(panel.grup)) {
			String old = (String) panel.grup.getSelectedItem();
			String name = JOptionPane.showInputDialog((Component) ae.getSource(), "Nume grup", old);
			if (Validators.correctString(name)) {
				CalendarManager.getInstance().renameGroup(old, name);
				LoggerFactory$1.replaceItemsForCombo(panel.grup, CalendarManager.getInstance().getGroups());
				panel.grup.setSelectedItem(name);
			}
		}
	}
}
