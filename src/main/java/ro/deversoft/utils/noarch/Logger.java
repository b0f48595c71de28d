/*
 * Prints the source's class name and the exception to standard error, then prints its stack trace.
 */
package ro.deversoft.utils.noarch;

public final class Logger {
	public static void logException(Object source, Exception e) {
		System.err.println(source.getClass().getName() + ": " + e);
		e.printStackTrace();
	}
}
