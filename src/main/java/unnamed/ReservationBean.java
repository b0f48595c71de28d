/*
 * Plain record of one calendar entry for one room (idTava) between start and stop, with client,
 * product, promotion, source, rate and payment data; ReservationManager creates, fills and saves
 * it.
 */
package unnamed;

import java.util.Date;
import java.util.Vector;

/**
 * A calendar entry: the reservation of one room.
 */
public class ReservationBean {
	public int id;
	public int idTava;
	public Date start;
	public Date stop;
	public int idClient;
	public int idProdus;
	public int idPromotie;
	public int idSursa;
	/**
	 * Starts as an empty Vector rather than null.
	 */
	public Vector<ServiceRow> servicii = new Vector<>();
	public int tipTarif;
	public int idAgent;
	public int numarPersoane;
	public double tarif;
	public int modPlata;
	public String detalii;
	public double avansFacturat;
	public boolean tarifBlocat;
}
