/*
 * Shares three day-month-year patterns as static SimpleDateFormat instances. One is date only, one
 * adds 24-hour time, and the last also adds seconds.
 */
package ro.deversoft.utils.noarch;

import java.text.SimpleDateFormat;

public final class Formatters {
	public static final SimpleDateFormat SHORT_DATE_FORMAT_RO = new SimpleDateFormat("dd.MM.yyyy");
	public static final SimpleDateFormat DATE_AND_TIME_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm");
	public static final SimpleDateFormat DATE_AND_TIME_AND_SECONDS_HUMAN_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
}
