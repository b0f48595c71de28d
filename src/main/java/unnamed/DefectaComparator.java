/*
 * Sorts RoomSelection entries by the defecta flag, with false ones first.
 */
package unnamed;

import java.util.Comparator;

public class DefectaComparator implements Comparator<RoomSelection> {
	@Override
	public int compare(RoomSelection a, RoomSelection b) {
		return Boolean.compare(a.defecta, b.defecta);
	}
}
