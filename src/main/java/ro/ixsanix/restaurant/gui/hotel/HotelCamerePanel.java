/*
 * An empty panel carrying the logged-in user; RezervariPanel sets it, and AddStaysAction treats
 * null as not logged in.
 */
package ro.ixsanix.restaurant.gui.hotel;

import javax.swing.JPanel;

import unnamed.PrintSettings;

public class HotelCamerePanel extends JPanel {
	public PrintSettings currentUser;
}
