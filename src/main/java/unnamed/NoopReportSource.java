/*
 * ReportSource whose getAmounts yields an empty array for every client and range and whose addLine
 * ignores all input.
 */
package unnamed;

import java.util.Date;

import ro.ixsanix.utils.Client;

public final class NoopReportSource implements ReportSource
{
	
	@Override
	public final double[] getAmounts(Client client, Date from, Date to) {
		return new double[0];
	}
	
	@Override
	public final void addLine(int code, ReceiptItem item, double value, String text, int flags) {}
}
