/*
 * Shared UI texts. The tests find dialogs and buttons by these same values, for example atentie as
 * a dialog title.
 */
package unnamed;

public final class UiStrings {
	public static final String grup = "Grup";
	public static final String modifica = "Modifica";
	public static final String client = "Client";
	public static final String promotie = "Promotie";
	public static final String actiuni = "Actiuni";
	public static final String salveaza = "Salveaza";
	public static final String renunta = "Renunta";
	public static final String confirmare = "Confirmare";
	public static final String atentie = "Atentie";
}
