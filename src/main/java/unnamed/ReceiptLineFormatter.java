/*
 * Formats receipt output: a header built from a title, a client, an int named payments, user
 * settings and table assignments, plus a label and an id text for each ReceiptLine.
 */
package unnamed;

import java.util.Map;

import ro.ixsanix.utils.Client;

public interface ReceiptLineFormatter {
	void printHeader(PrintContext context, String title, Client client, String others, int payments, PrintSettings settings, int tableCount, Map<Integer, Integer> tableAssignments);

	String formatLabel(ReceiptLine line);

	String formatId(ReceiptLine item);
}
