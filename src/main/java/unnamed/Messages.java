/*
 * Romanian UI texts for headers, criteria and error dialogs; start, stop, locatie and client have
 * the same values as the ReportCriteria keys.
 */
package unnamed;

public final class Messages {
	public static final String start = "Start";
	public static final String stop = "Stop";
	public static final String locatie = "Locatie";
	public static final String client = "Client";
	public static final String status = "Status";
	public static final String functieNeimplementata = "Functie neimplementata";
	public static final String nuPotContinua = "Nu pot continua";
	public static final String neautentificat = "Utilizator neautentificat";
}
