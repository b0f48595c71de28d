/*
 * A time span with a start, a stop and a text label; ReservationManager.getIntervals fills one per
 * grid day.
 */
package unnamed;

import java.util.Date;

public class Interval {
	public Date start;
	public Date stop;
	public String label;
}
