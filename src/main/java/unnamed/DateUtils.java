/*
 * Date helpers built on a default-zone Calendar.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
	/**
	 * Keeps the calendar day and replaces only the clock fields.
	 */
	public static Date setTime(Date date, int hour, int minute, int second, int millis) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, second);
		c.set(Calendar.MILLISECOND, millis);
		return c.getTime();
	}

	/**
	 * Calendar.add rolls months and years over, so day 31 of a 31-day month plus 1 gives day 1 of
	 * the next month; negative values go back.
	 */
	public static Date addDays(Date date, int days) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DATE, days);
		return c.getTime();
	}
}
