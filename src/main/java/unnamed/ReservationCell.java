package unnamed;

import java.util.Date;

import ro.ixsanix.utils.Client;

/**
 * status: 1 Libera, 2 Rezervare, 3 Sosire, 4 Cazare, 5 Checkout, 6 Istoric. A free cell has
 * idCalendar -1 and the interval's dates.
 */
public class ReservationCell {
	public static final String[] STATUS_LABELS = { "Libera", "Rezervare", "Sosire", "Cazare", "Checkout", "Istoric" };

	public int status = 1;
	public int idCalendar = -1;
	public Date start;
	public Date stop;
	public Client client;
	public int idProdus;
	public int idPromotie;
	public int idSursa;
	public ReservationBean bean;
}
