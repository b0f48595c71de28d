/*
 * Plain public fields; StayPanel passes id as the room to availability checks.
 */
package unnamed;

/**
 * A hotel room.
 */
public class Tava {
	public int id;
	public String name;
	public int locationId;
	public int locuri;
	public boolean defecta;
	public boolean murdara;
}
