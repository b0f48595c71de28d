/*
 * A location with an id, a name and a type; toString gives the name, which is what combo boxes
 * show.
 */
package unnamed;

public class Location {
	public int id;
	public String name;
	public int type;

	@Override
	public String toString() {
		return name;
	}
}
