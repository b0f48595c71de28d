package ro.ixsanix.restaurant.gui.touch2;

/**
 * The touch screen side is not part of this program: its settings stay null here.
 */
public class TouchMain2 {
	public static Object touchConfig;
	public static Object printerConfig;
}
