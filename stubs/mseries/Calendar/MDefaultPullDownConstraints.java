package mseries.Calendar;

/**
 * Stand-in for the MSeries pull-down settings: the first day of the week and the month changer
 * style.
 */
public class MDefaultPullDownConstraints {
	public int firstDay;
	public int changerStyle;
}
