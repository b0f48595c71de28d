/*
 * Supplies a Vector of PaymentLine objects.
 */
package unnamed;

import java.util.Vector;

public interface PaymentLineSource {
	Vector<PaymentLine> getPaymentLines();
}
