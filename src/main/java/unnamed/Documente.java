/*
 * Keeps the issued invoice and receipt headers as two vectors in a singleton that Utils.load
 * creates on the first getInstance call.
 */
package unnamed;

import java.util.Vector;

import ro.deversoft.android.foodtablet.dao.headerbeans.ChitantaHeader;
import ro.deversoft.android.foodtablet.dao.headerbeans.FacturaHeader;

/**
 * The invoices and receipts issued.
 */
public final class Documente {
	private static Documente instance;

	Vector<FacturaHeader> facturi = new Vector<>();
	Vector<ChitantaHeader> chitante = new Vector<>();

	public static synchronized Documente getInstance() {
		if (instance == null) {
			instance = Utils.load(Documente.class);
		}
		return instance;
	}
}
