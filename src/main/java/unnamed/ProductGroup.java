/*
 * A product group; ProductManager looks it up by code and matches products to it by id.
 */
package unnamed;

public class ProductGroup {
	public int id;
	public String code;
	public String name;
}
