/*
 * ReportSource that returns a zero-length amounts array for any client and date range and discards
 * every line passed to addLine.
 */
package unnamed;

import java.util.Date;

import ro.ixsanix.utils.Client;

public final class EmptyReportSource implements ReportSource
{
	@Override
	public final double[] getAmounts( Client client, Date from, Date to )
	{
		return new double[0];
	}
	@Override
	public final void addLine( int code, ReceiptItem item, double value, String text, int flags )
	{
	}
}
