/*
 * Told the header of a document just issued; InvoiceDialog calls it after storing and saving the
 * document.
 */
package unnamed;

import ro.deversoft.android.foodtablet.dao.headerbeans.DocumentHeader;

public interface InvoiceCallback {
	void invoiced(DocumentHeader document);
}
