/*
 * Settings are loaded from Settings.json through Utils.load on the first request; later calls
 * share that instance.
 */
package unnamed;

public final class Settings {
	private static Settings instance;

	public boolean modulHotel;
	public String receptionCode;
	public int advanceProductId;

	public static synchronized Settings getInstance() {
		if (instance == null) {
			instance = Utils.load(Settings.class);
		}
		return instance;
	}
}
