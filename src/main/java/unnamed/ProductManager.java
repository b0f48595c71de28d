/*
 * Lazily loaded singleton holding product groups and products. Lookups are linear: a group by
 * code, the products of a group by id, and a product by id. Single lookups return null when
 * nothing matches.
 */
package unnamed;

import java.util.Vector;

import ro.ixsanix.nomenclatura.Product;

public final class ProductManager {
	private static ProductManager instance;

	Vector<ProductGroup> groups = new Vector<>();
	Vector<Product> products = new Vector<>();

	public static synchronized ProductManager getInstance() {
		if (instance == null) {
			instance = Utils.load(ProductManager.class);
		}
		return instance;
	}

	public ProductGroup getGroup(String code) {
		for (ProductGroup g : groups) {
			// Each stored group needs a non-null code, or equals throws.
			if (g.code.equals(code)) {
				return g;
			}
		}
		return null;
	}

	/**
	 * group must be non-null; the result is a new Vector, empty when no product has that groupId.
	 */
	public Vector<Product> getProducts(ProductGroup group) {
		Vector<Product> v = new Vector<>();
		for (Product p : products) {
			if (p.groupId == group.id) {
				v.add(p);
			}
		}
		return v;
	}

	public Product getProduct(int id) {
		for (Product p : products) {
			if (p.id == id) {
				return p;
			}
		}
		return null;
	}
}
