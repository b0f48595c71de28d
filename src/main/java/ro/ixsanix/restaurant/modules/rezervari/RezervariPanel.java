/*
 * Builds the reservations screen. It logs in first and stores the result on camerePanel, then adds
 * the list panel and initialises it.
 */
package ro.ixsanix.restaurant.modules.rezervari;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import ro.ixsanix.restaurant.gui.hotel.HotelCamerePanel;
import unnamed.LoginManager;
import unnamed.MainWindow;

/**
 * The hotel reservations screen, opened after the login.
 */
public class RezervariPanel extends JPanel {
	public HotelCamerePanel camerePanel = new HotelCamerePanel();

	public RezervariPanel() {
		super(new BorderLayout());
		// A null result here is refused later by AddStaysAction.
		camerePanel.currentUser = LoginManager.getInstance().authenticate(MainWindow.frame);
		ListaRezervariPanel lista = new ListaRezervariPanel(this, this);
		add(lista);
		lista.init();
	}
}
