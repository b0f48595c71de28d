package unnamed;

/**
 * Keys of the search criteria; the export prints them as labels.
 */
public final class ReportCriteria {
	public static final String START = "Start";
	public static final String STOP = "Stop";
	public static final String LOCATION = "Locatie";
	public static final String CLIENT = "Client";
}
