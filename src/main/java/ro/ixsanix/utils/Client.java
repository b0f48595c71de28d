/*
 * Holds a client or, when agentie is set, an agency; toString shows the name.
 */
package ro.ixsanix.utils;

public class Client {
	public int id;
	public String name;
	public String address;
	public boolean agentie;

	public int getId() {
		return id;
	}

	@Override
	public String toString() {
		return name;
	}
}
