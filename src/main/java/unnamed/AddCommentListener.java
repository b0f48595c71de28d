/*
 * Asks for a comment on the selected client, stores it with a date and time prefix through
 * CommentManager, then refreshes the panel's comment history.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;

import ro.ixsanix.utils.Client;
import ro.deversoft.utils.noarch.Formatters;
import ro.deversoft.utils.noarch.Validators;

final class AddCommentListener implements ActionListener{
	private ReservationPanel panel;

	AddCommentListener(ReservationPanel rp) {
		this.panel = rp;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		String mesaj = JOptionPane.showInputDialog(Windows.mainFrame, "Comentariu despre client", "");
		// Validators.correctString decides whether the typed text is stored; otherwise nothing
		// changes.
		if (Validators.correctString(mesaj)) {
			// Expects a Client selected in clienti, since its id is used for storing and showing.
			Client c = (Client) panel.clienti.getSelectedItem();
			String dateString = Formatters.DATE_AND_TIME_FORMAT.format(new Date());
			// The stored text is the formatted current date and time, a colon, a space and the
			// message.
			CommentManager.getInstance().addComment(dateString + ": " + mesaj, c.getId());
			panel.showComments(c.getId());
		}
	}
}
