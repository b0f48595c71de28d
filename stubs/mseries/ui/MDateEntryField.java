package mseries.ui;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JTextField;

import mseries.Calendar.MDefaultPullDownConstraints;

/**
 * Stand-in for the MSeries date field: a text field that shows and parses dates with its format.
 * It has no pull-down calendar.
 */
public class MDateEntryField extends JTextField {
	private DateFormat format;
	private Date minimum;

	public MDateEntryField(DateFormat format) {
		super(10);
		this.format = format;
	}

	public void setValue(Date date) {
		setText(date == null ? "" : format.format(date));
	}

	/**
	 * The parsed date; null when the text is no date or is earlier than the minimum.
	 */
	public Date getValue() {
		try {
			Date d = format.parse(getText().trim());
			return minimum != null && d.before(minimum) ? null : d;
		} catch (ParseException e) {
			return null;
		}
	}

	public void setMinimum(Date minimum) {
		this.minimum = minimum;
	}

	/**
	 * Without a pull-down calendar its settings and today button have nothing to act on.
	 */
	public void setConstraints(MDefaultPullDownConstraints constraints) {
	}

	public void setShowTodayButton(boolean show) {
	}
}
