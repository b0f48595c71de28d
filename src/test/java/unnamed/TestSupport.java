/*
 * Lets a test thread work the reservation program while its modal dialogs run on the EDT. reset
 * gives each test new storage and cleared singletons, and grid builds the main panel through its
 * login dialog. The other helpers find windows and components, click buttons and answer option
 * panes, polling for about five seconds. Clicks are posted with invokeLater so a modal dialog they
 * open never blocks the caller, and empty invokeAndWait tasks let pending EDT work finish before
 * checks run.
 */
package unnamed;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Date;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;
import ro.ixsanix.restaurant.modules.rezervari.RezervariPanel;
import ro.ixsanix.utils.Client;

/**
 * Drives the program as a user does: the test thread opens dialogs on the EDT and answers them.
 */
class TestSupport {
	private static RezervariPanel main;

	static void reset() throws Exception {
		// Windows left over from an earlier test are disposed so that dialog cannot match one of
		// them by title.
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
		// Each reset points rezervari.data at a new temporary directory, so no test sees files
		// saved by another.
		System.setProperty("rezervari.data", Files.createTempDirectory("rezervari").toString());
		restart();
	}

	static void restart() throws Exception {
		for (Class c : new Class[] { DataManager.class, CommentManager.class, CalendarManager.class, ReservationManager.class,
				PromotionManager.class, ProductManager.class, Settings.class, LoginManager.class, Documente.class, RestLogic.class }) {
			// Nulls the static instance field of each listed class by reflection. Tests call
			// restart after saving and expect the managers to return the stored values.
			Field f = c.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		}
	}

	static ListaRezervariPanel grid(boolean login) throws Exception {
		main = null;
		// The constructor does not return until the Autentificare dialog is answered, so it runs
		// on the EDT while the test thread answers the dialog and then waits for main.
		SwingUtilities.invokeLater(() -> main = new RezervariPanel());
		JDialog d = dialog("Autentificare");
		if (login) {
			onEdt(() -> {
				// The first JTextField found is taken as the user name; the password field is a
				// JTextField subclass and is picked by its type.
				find(d, JTextField.class, t -> true).setText("receptie");
				find(d, JTextField.class, t -> t instanceof javax.swing.JPasswordField).setText("receptie");
			});
		}
		click(d, login ? "OK" : "Cancel");
		// Waits up to 100 times 50 ms for the constructor to finish and set main.
		for (int i = 0; main == null && i < 100; i++) {
			Thread.sleep(50);
		}
		return find(main, ListaRezervariPanel.class, p -> true);
	}

	static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static JDialog dialog(String title) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && title.equals(((Dialog) w).getTitle())) {
					// An empty EDT task lets the dialog's pending setup finish before it is
					// returned.
					onEdt(() -> { });
					return (JDialog) w;
				}
			}
			Thread.sleep(50);
		}
		fail("no dialog " + title);
		return null;
	}

	static void closed(Window w) throws Exception {
		// Gives the window up to about five seconds to close and does not fail if it stays open.
		for (int i = 0; w.isShowing() && i < 100; i++) {
			Thread.sleep(50);
		}
		onEdt(() -> { });
	}

	static <T> T find(Component c, Class<T> type, Predicate<T> test) {
		// Searches depth first, parent before children, so the first match in component order
		// wins; the predicate only sees components of the given type.
		if (type.isInstance(c) && test.test(type.cast(c))) {
			return type.cast(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void click(Container c, String text) {
		click(c, text, 0);
	}

	/** Clicks the n-th button (from 0) with that text. */
	static void click(Container c, String text, int n) {
		int[] left = { n };
		// left counts down only on buttons with that text, because && skips the decrement
		// otherwise. With n 1, the first match sees 1 and the second sees 0 and is taken.
		AbstractButton b = find(c, AbstractButton.class, x -> text.equals(x.getText()) && left[0]-- == 0);
		if (b == null) {
			fail("no button " + text);
		}
		SwingUtilities.invokeLater(b::doClick);
	}

	/** The message of the option pane titled so; answers it with the input and the button. */
	static String answer(String title, String input, String button) throws Exception {
		JDialog d = dialog(title);
		// The pane is taken before the click because its message is read after the dialog has
		// closed.
		JOptionPane pane = find(d, JOptionPane.class, p -> true);
		if (input != null) {
			// An input pane is filled through its first text field.
			onEdt(() -> find(d, JTextField.class, t -> true).setText(input));
		}
		click(d, button);
		closed(d);
		return String.valueOf(pane.getMessage());
	}

	static Date day(int offset) {
		// Noon of the day that is offset days from today.
		return DateUtils.setTime(DateUtils.addDays(new Date(), offset), 12, 0, 0, 0);
	}

	static Client client(String name) {
		Client c = new Client();
		c.name = name;
		DataManager.getInstance().saveClient(c);
		return c;
	}

	/** A reservation of room from day start to the end of day stop (11:59:59.999). */
	static int reserve(int room, int start, int stop, Client c) {
		// The reservation is created with id -1, and the id returned is what the tests later look
		// it up by.
		return ReservationManager.getInstance().updateReservation(-1, day(start), new Date(day(stop).getTime() - 1), c.id, 1, 0,
				CalendarManager.getInstance().getServices(-1), false, room, false, 0, 0, 0, 2, 250, 0, "", 0);
	}

	static RoomSelection row(ListaRezervariPanel panel, String room) {
		for (Object o : ListaRezervariPanel.getRows(panel)) {
			if (((RoomSelection) o).name.equals(room)) {
				return (RoomSelection) o;
			}
		}
		return null;
	}

	/** Statuses of the row's cells, one digit a day from three days ago. */
	static String statuses(ListaRezervariPanel panel, String room) {
		StringBuilder sb = new StringBuilder();
		for (ReservationCell c : row(panel, room).cells) {
			sb.append(c.status);
		}
		return sb.toString();
	}
}
