/*
 * Lazily loaded singleton list of promotions, which numbers new promotions and saves them.
 */
package unnamed;

import java.util.Vector;

public final class PromotionManager {
	private static PromotionManager instance;

	Vector<Promotion> promotions = new Vector<>();

	public static synchronized PromotionManager getInstance() {
		if (instance == null) {
			instance = Utils.load(PromotionManager.class);
		}
		return instance;
	}

	/**
	 * Returns the stored Vector itself, so items a caller adds there get no id numbering and are
	 * not saved.
	 */
	public Vector<Promotion> getPromotions() {
		return promotions;
	}

	public Promotion getPromotion(int id) {
		for (Promotion p : promotions) {
			if (p.id == id) {
				return p;
			}
		}
		return null;
	}

	public void addPromotion(Promotion promotion) {
		// The new id is the last element's id plus one, and 1 for an empty list: with ids 1 and 4
		// the next is 5.
		promotion.id = promotions.isEmpty() ? 1 : promotions.lastElement().id + 1;
		promotions.add(promotion);
		Utils.save(this);
	}
}
