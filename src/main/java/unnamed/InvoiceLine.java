/*
 * One priced line of an invoice; InvoiceDialog shows quantity times price as its value.
 */
package unnamed;

public class InvoiceLine {
	public int id;
	public int productId;
	public String name;
	public double quantity;
	public double price;
}
