/*
 * Modal dialog that lists invoice lines with quantity, price and value, and shows their total and
 * the receptionist's name. On Emite it creates a FacturaHeader or a ChitantaHeader, appends it to
 * the matching Documente list, saves Documente, notifies the callback and closes. The constructor
 * returns only when the dialog closes.
 */
package unnamed;

import java.awt.Component;
import java.awt.Window;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import net.miginfocom.swing.MigLayout;

import ro.deversoft.android.foodtablet.dao.headerbeans.ChitantaHeader;
import ro.deversoft.android.foodtablet.dao.headerbeans.DocumentHeader;
import ro.deversoft.android.foodtablet.dao.headerbeans.FacturaHeader;

/**
 * Shows the lines, their total and the receptionist; "Emite" stores the invoice or receipt,
 * numbered after the last one of its kind.
 */
public class InvoiceDialog extends JDialog {
	public static final int FACTURA = 0;
	public static final int CHITANTA = 1;

	public InvoiceDialog(Component owner, Vector<InvoiceLine> lines, final int type, PrintSettings receptioner, final String serie, final InvoiceCallback callback) {
		// A non-Window owner falls back to Windows.mainFrame as the parent, while owner is still
		// used for centring.
		super(owner instanceof Window ? (Window) owner : Windows.mainFrame, type == FACTURA ? "Factura" : "Chitanta", ModalityType.APPLICATION_MODAL);
		Object[][] rows = new Object[lines.size()][];
		double sum = 0;
		for (int i = 0; i < rows.length; i++) {
			InvoiceLine l = lines.get(i);
			// A line's value is quantity times price, so 2 x 150.0 shows 300.00, and the same
			// product is added to the total.
			rows[i] = new Object[] { l.name, l.quantity, Utils.formatMoney(l.price), Utils.formatMoney(l.quantity * l.price) };
			sum += l.quantity * l.price;
		}
		// Copied into a final local so the Emite lambda can capture it.
		final double total = sum;
		JPanel panel = new JPanel(new MigLayout());
		panel.add(new JScrollPane(new JTable(rows, new String[] { "Produs", "Cantitate", "Pret", "Valoare" })), "w 400!, h 100!, wrap");
		panel.add(new JLabel("Total: " + Utils.formatMoney(total)), "wrap");
		panel.add(new JLabel("Receptioner: " + receptioner.name), "wrap");
		JButton issue = new JButton("Emite");
		issue.addActionListener(e -> {
			Documente docs = Documente.getInstance();
			Vector issued = type == FACTURA ? docs.facturi : docs.chitante;
			DocumentHeader h = type == FACTURA ? new FacturaHeader() : new ChitantaHeader();
			h.serie = serie;
			// The number follows the list's last element, not its largest: with receipts numbered
			// 1, 2 and 5 the next is 6, and an empty list starts at 1. The series is not compared.
			h.numar = issued.isEmpty() ? 1 : ((DocumentHeader) issued.lastElement()).numar + 1;
			h.data = new Date();
			h.total = total;
			issued.add(h);
			Utils.save(docs);
			if (callback != null) {
				callback.invoiced(h);
			}
			dispose();
		});
		JButton cancel = new JButton(UiStrings.renunta);
		cancel.addActionListener(e -> dispose());
		panel.add(issue, "split 2");
		panel.add(cancel);
		setContentPane(panel);
		pack();
		setLocationRelativeTo(owner);
		// Under APPLICATION_MODAL this call blocks until Emite, Renunta or closing the window
		// disposes the dialog.
		setVisible(true);
	}
}
