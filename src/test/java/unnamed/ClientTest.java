/*
 * Drives the new-reservation dialog's group, client, agency and comment controls through the UI
 * and checks that changes survive a restart. Each test resets the data, adds one comment for Ana,
 * opens the dialog through invokeLater and then finds it by title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.*;

import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;
import ro.ixsanix.utils.Client;

public class ClientTest {
	private ListaRezervariPanel panel;
	private JDialog d;
	private ReservationPanel rp;

	@Before
	public void open() throws Exception {
		reset();
		// Ana is the first client, id 1, which the comment test reads back.
		CommentManager.getInstance().addComment("vechi", client("Ana").id);
		panel = grid(true);
		SwingUtilities.invokeLater(() -> panel.openNewReservationDialog(new Vector(), null, null));
		d = dialog("Rezervare noua");
		rp = find(d, ReservationPanel.class, p -> true);
	}

	/**
	 * The first text field gets the name; the first field whose text then differs from the name
	 * gets the address.
	 */
	private void clientDialog(String title, String name, String address) throws Exception {
		JDialog cd = dialog(title);
		onEdt(() -> {
			find(cd, JTextField.class, t -> true).setText(name);
			find(cd, JTextField.class, t -> t.getText().equals(name) == false).setText(address);
		});
		click(cd, "OK");
		closed(cd);
	}

	@Test
	public void clientsAndAgenciesAreStoredApart() throws Exception {
		// The button index picks the row: "+" and Modifica at 0 act on groups, at 1 on clients and
		// at 2 on agencies.
		click(d, "+", 1);
		JDialog cd = dialog("Client nou");
		click(cd, "OK");
		// An empty name is refused, and the dialog stays open until it is disposed.
		assertEquals("Introduceti numele !", answer(UiStrings.atentie, null, "OK"));
		onEdt(cd::dispose);
		click(d, "+", 1);
		clientDialog("Client nou", "Ion", "Str. Mare 1");
		// Ids follow creation order: Ana 1, Ion 2, the agency 3.
		Client ion = DataManager.getInstance().getClient(2);
		assertSame(ion, rp.clienti.getSelectedItem());
		assertNotNull(find(rp, JTextField.class, t -> "Str. Mare 1".equals(t.getText())));
		assertTrue(ListaRezervariPanel.getClientsComboModel(panel).getIndexOf(ion) > 0);

		click(d, "+", 2);
		clientDialog("Client nou", "Turist SRL", "");
		Client agency = DataManager.getInstance().getClient(3);
		assertSame(agency, rp.agentii.getSelectedItem());
		// Agencies stay out of the clients combo.
		assertEquals(-1, ((ClientComboModel) rp.clienti.getModel()).getIndexOf(agency));

		click(d, "Modifica", 1);
		clientDialog(UiStrings.modifica, "Ion Pop", "Str. Mare 2");
		restart();
		assertEquals("Ion Pop", DataManager.getInstance().getClients().get(1).name);
		assertEquals("Turist SRL", DataManager.getInstance().getAgencies().get(0).name);
		// There are two clients, Ana and the renamed Ion; the agency is kept only in the agency
		// list.
		assertEquals(2, DataManager.getInstance().getClients().size());
	}

	@Test
	public void commentsOfTheSelectedClientAreShownAndAdded() throws Exception {
		onEdt(() -> rp.clienti.setSelectedIndex(1));
		JTextArea comments = find(rp, JTextArea.class, a -> !a.isEditable());
		assertTrue(comments.getText().startsWith("vechi"));
		click(d, "Adauga comentarii");
		// The new comment is appended after a prefix ending in ": ".
		answer("Input", "Nu fumeaza", "OK");
		assertTrue(comments.getText().contains(": Nu fumeaza"));
		restart();
		assertEquals(2, CommentManager.getInstance().getComments(1).size());
	}

	@Test
	public void groupsAreAddedAndRenamed() throws Exception {
		click(d, "+", 0);
		answer("Input", "Grup A", "OK");
		click(d, "Modifica", 0);
		answer("Input", "Grup B", "OK");
		assertEquals("Grup B", rp.grup.getSelectedItem());
		restart();
		// Only the renamed group remains.
		assertEquals("[Grup B]", CalendarManager.getInstance().getGroups().toString());
	}
}
