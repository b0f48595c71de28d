/*
 * Orders RoomSelection entries by name, case-sensitively.
 */
package unnamed;

import java.util.Comparator;

public class CameraComparator implements Comparator<RoomSelection> {
	@Override
	public int compare(RoomSelection a, RoomSelection b) {
		return a.name.compareTo(b.name);
	}
}
