package unnamed;

import java.util.Comparator;

/**
 * Sorts by the status of the cell in the day column pos.
 */
public class IntervalComparator implements Comparator<RoomSelection> {
	private int pos;

	public IntervalComparator(int pos) {
		this.pos = pos;
	}

	@Override
	public int compare(RoomSelection a, RoomSelection b) {
		return Integer.compare(a.cells.get(pos - 4).status, b.cells.get(pos - 4).status);
	}
}
