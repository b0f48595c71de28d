/*
 * Builds a vector of PaymentLine entries from a collection of Plata payments, one line per element
 * in iteration order; a null collection yields an empty vector.
 */
package unnamed;

import java.util.Collection;
import java.util.Vector;

import ro.deversoft.android.foodtablet.dao.Plata;

public final class PaymentLineProvider implements PaymentLineSource
{
	private Collection payments;
	
	
	public PaymentLineProvider( Collection c )
	{
		payments = c;
	}

	@Override
	public final Vector<PaymentLine> getPaymentLines()
	{
		Vector<PaymentLine> lines = new Vector<PaymentLine>();
		if ( payments != null )
		{
			for( Object obj : payments )
			{
				// Each element is cast to Plata, so any other element type throws
				// ClassCastException.
				Plata plata = (Plata)obj;
				double val_tip_plata = plata.getVal_platita();
				// The paid amount fills both the second and the last arguments, the two text slots
				// are empty strings, and the int slot is zero.
				PaymentLine line = new PaymentLine(
					   plata.getTip_plata().getId(), 
					   val_tip_plata,
					   "",
					   plata.getTip_plata().getTipPlata(),
					   "",
					   0,
					   val_tip_plata
					);
			   lines.add(line);
			}
		}
		return lines;
	}
}
