/*
 * A user account with a name and a password; LoginManager matches logins against these, and
 * toString shows the name.
 */
package unnamed;

/**
 * The logged-in user.
 */
public class PrintSettings {
	public String name;
	public String password;

	@Override
	public String toString() {
		return name;
	}
}
