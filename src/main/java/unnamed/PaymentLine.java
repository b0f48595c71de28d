/*
 * One payment: a payment type id and name, an amount, a description, a reference, a number and the
 * amount collected. The constructor sets the fields in parameter order.
 */
package unnamed;

public class PaymentLine {
	public int idTipPlata;
	public double valoare;
	public String descriere;
	public String tipPlata;
	public String referinta;
	public int numar;
	public double valoareIncasata;

	public PaymentLine(int idTipPlata, double valoare, String descriere, String tipPlata, String referinta, int numar, double valoareIncasata) {
		this.idTipPlata = idTipPlata;
		this.valoare = valoare;
		this.descriere = descriere;
		this.tipPlata = tipPlata;
		this.referinta = referinta;
		this.numar = numar;
		this.valoareIncasata = valoareIncasata;
	}
}
