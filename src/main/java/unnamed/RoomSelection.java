package unnamed;

import java.util.Vector;

/**
 * A row of the reservations grid: one room and a cell per interval.
 */
public class RoomSelection {
	public int idTava;
	public String name;
	public int locuri;
	public boolean ocupata;
	public boolean defecta;
	public boolean murdara;
	public double ocupare;
	public Vector<ReservationCell> cells = new Vector<>();
}
