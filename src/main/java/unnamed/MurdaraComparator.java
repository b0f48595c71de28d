/*
 * Orders room rows by the murdara flag, false before true.
 */
package unnamed;

import java.util.Comparator;

public class MurdaraComparator implements Comparator<RoomSelection> {
	@Override
	public int compare(RoomSelection a, RoomSelection b) {
		return Boolean.compare(a.murdara, b.murdara);
	}
}
