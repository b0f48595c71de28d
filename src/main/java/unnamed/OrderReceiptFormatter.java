/*
 * Receipt formatter tied to one order: it prints no header, labels a line from its number, and
 * gives the same order id to every line regardless of which line is passed.
 */
package unnamed;

import java.util.Map;

import ro.ixsanix.utils.Client;
import ro.deversoft.android.foodtablet.dao.Orders;

public final class OrderReceiptFormatter implements ReceiptLineFormatter
{
	private Orders order;
	
	
	public OrderReceiptFormatter( Orders o )
	{
		order = o;
	}
	@Override
	public final void printHeader( PrintContext context, String title, Client client, String others, int payments, PrintSettings settings, int tableCount, Map<Integer, Integer> tableAssignments )
	{
	}
	@Override
	public final String formatLabel( ReceiptLine line )
	{
		// A line with number 3 is labelled "Nr 3".
		return new StringBuilder().append( "Nr " ).append( line.number ).toString();
	}
	@Override
	public final String formatId( ReceiptLine item )
	{
		// The line argument is unused; the id comes from the order given to the constructor.
		return new StringBuilder().append( order.getId() ).toString();
	}
}
