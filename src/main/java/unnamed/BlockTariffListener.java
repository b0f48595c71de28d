/*
 * Toggles the tariff lock: it stores the block state for the panel's calendar entry, then flips
 * the panel's tariff controls.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BlockTariffListener implements ActionListener{


	private ReservationPanel panel;


	BlockTariffListener(ReservationPanel rp) {
		this.panel = rp;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		// An idCalendar of zero or below, such as the default -1, means there is no entry to lock.
		if (panel.idCalendar <= 0) {
			return;
		}
		// Enabled fields mean unlocked, so true is stored as blocked and the fields are then
		// disabled.
		CalendarManager.getInstance().setTariffBlocked(panel.idCalendar, panel.tarifFieldsEnabled);
		panel.setTariffFieldsEnabled(!panel.tarifFieldsEnabled);
	}
}
