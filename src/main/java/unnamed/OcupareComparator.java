/*
 * Orders room rows by occupancy percentage, lowest first.
 */
package unnamed;

import java.util.Comparator;

public class OcupareComparator implements Comparator<RoomSelection> {
	@Override
	public int compare(RoomSelection a, RoomSelection b) {
		return Double.compare(a.ocupare, b.ocupare);
	}
}
