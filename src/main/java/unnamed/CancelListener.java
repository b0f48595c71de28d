/*
 * Closes the reservation panel's parent by calling dispose, with no other action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelListener implements ActionListener {
	private ReservationPanel panel;

	CancelListener(ReservationPanel rp) {
		this.panel = rp;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		panel.parent.dispose();
	}
}
