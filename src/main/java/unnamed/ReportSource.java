/*
 * Gives amounts for a client over a period and accepts added report lines.
 */
package unnamed;

import java.util.Date;

import ro.ixsanix.utils.Client;

public interface ReportSource {
	double[] getAmounts(Client client, Date from, Date to);

	void addLine(int code, ReceiptItem item, double value, String text, int flags);
}
