/*
 * Checks text input: non-blank strings, and strings that Integer.parseInt accepts.
 */
package ro.deversoft.utils.noarch;

public final class Validators {
	public static boolean correctString(String s) {
		return s != null && !s.trim().isEmpty();
	}

	/**
	 * A null or padded value such as "12 " fails, since parseInt does not trim.
	 */
	public static boolean correctInteger(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
