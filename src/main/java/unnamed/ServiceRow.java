/*
 * A service name with the number of persons booked for it.
 */
package unnamed;

public class ServiceRow {
	public String name;
	public int personCount;
}
