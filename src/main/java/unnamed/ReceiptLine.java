/*
 * A receipt line holding only a number; ReceiptLineFormatter formats its label and id.
 */
package unnamed;

public class ReceiptLine {
	public int number;
}
