/*
 * Button handler that asks for the advance amount, parses it, lets the user pick Factura or
 * Chitanta and hands both to the panel's invoiceAdvance.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Asks the advance amount and the document, then invoices it.
 */
final class InvoiceAdvanceListener implements ActionListener {
	private ReservationPanel panel;
	private Component component;

	InvoiceAdvanceListener(ReservationPanel rp, Component component) {
		this.panel = rp;
		this.component = component;
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		String amount = JOptionPane.showInputDialog(component, "Suma avans", "");
		// Cancelling the input dialog returns null, and nothing happens.
		if (amount == null) {
			return;
		}
		double advance;
		try {
			// The text is trimmed before parsing, so " 150.5 " reads as 150.5, while "150,5" fails
			// and shows an error.
			advance = Double.parseDouble(amount.trim());
		} catch (NumberFormatException e) {
			MessageDialogs.showError(component, "Suma incorecta: " + amount, UiStrings.atentie);
			return;
		}
		int type = JOptionPane.showOptionDialog(component, "Documentul emis", "Factura avans", JOptionPane.DEFAULT_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, new String[] { "Factura", "Chitanta" }, "Factura");
		// showOptionDialog returns the chosen index: 0 for Factura and 1 for Chitanta, the same
		// values as InvoiceDialog.FACTURA and CHITANTA. Closing the dialog gives -1, which skips
		// invoicing.
		if (type >= 0) {
			panel.invoiceAdvance(advance, type);
		}
	}
}
