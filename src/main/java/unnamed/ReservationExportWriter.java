/*
 * Writes the reservation grid below the rows ExcelExporter leaves: first a Perioada row with the
 * two dates, then, column by column, the header and each room's value from ReservationRowProvider.
 * Day cells become their status label plus the client's name.
 */
package unnamed;

import java.util.Date;
import java.util.Vector;

import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

import ro.deversoft.utils.noarch.Formatters;
import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

/**
 * The period, the column names and a row per room: each day's status and client.
 */
public class ReservationExportWriter {
	private ListaRezervariPanel panel;
	private Date lastDay;
	private Date firstDay;

	public ReservationExportWriter(ListaRezervariPanel panel, Date lastDay, Date firstDay) {
		this.panel = panel;
		this.lastDay = lastDay;
		this.firstDay = firstDay;
	}

	public void write(WritableSheet sheet, int row, Vector data) throws WriteException {
		sheet.addCell(new Label(0, row, "Perioada"));
		// row is incremented here, so the headers go on the next row and room r goes on row + 1 +
		// r.
		sheet.addCell(new Label(1, row++, Formatters.SHORT_DATE_FORMAT_RO.format(firstDay) + " - " + Formatters.SHORT_DATE_FORMAT_RO.format(lastDay)));
		String[] names = ListaRezervariPanel.getColumnNames();
		ReservationRowProvider provider = new ReservationRowProvider(panel);
		for (int c = 0; c < names.length; c++) {
			sheet.addCell(new Label(c, row, names[c]));
			for (int r = 0; r < data.size(); r++) {
				Object v = provider.getValueAt(r, c, data);
				if (v instanceof ReservationCell) {
					ReservationCell cell = (ReservationCell) v;
					// Status 2 without a client gives "Rezervare"; with a client, a space and the
					// name follow.
					v = ReservationCell.STATUS_LABELS[cell.status - 1] + (cell.client == null ? "" : " " + cell.client.name);
				}
				sheet.addCell(new Label(c, row + 1 + r, String.valueOf(v)));
			}
		}
	}
}
