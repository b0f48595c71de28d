/*
 * Returns a fresh lower-bound Date on each call, at midnight in the default time zone.
 */
package unnamed;

import java.util.Date;
import java.util.GregorianCalendar;

public final class DateBounds {
	public static Date getMinimumDate() {
		return new GregorianCalendar(2000, 0, 1).getTime();
	}
}
