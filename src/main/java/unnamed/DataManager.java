/*
 * Holds all clients and agencies in one lazily loaded list that is split by the agentie flag on
 * read. After each save it notifies the listeners registered for the matching code.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import ro.ixsanix.utils.Client;

/**
 * Clients and agencies. Listeners of code 41 hear of client changes, 42 of agency changes.
 */
public final class DataManager {
	private static DataManager instance;

	Vector<Client> clients = new Vector<>();
	int lastId;
	private transient Hashtable<Integer, Vector<ActionListener>> listeners = new Hashtable<>();

	public static synchronized DataManager getInstance() {
		if (instance == null) {
			instance = Utils.load(DataManager.class);
		}
		return instance;
	}

	public Vector<Client> getClients() {
		return select(false);
	}

	public Vector<Client> getAgencies() {
		return select(true);
	}

	private Vector<Client> select(boolean agentie) {
		Vector<Client> v = new Vector<>();
		for (Client c : clients) {
			if (c.agentie == agentie) {
				v.add(c);
			}
		}
		return v;
	}

	public Client getClient(int id) {
		for (Client c : clients) {
			if (c.id == id) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Several listeners may share a code; they are called in registration order.
	 */
	public void addListener(ActionListener listener, int code) {
		listeners.computeIfAbsent(code, k -> new Vector<>()).add(listener);
	}

	/**
	 * A client with id 0 or less is new: it gets the next id (lastId 7 gives 8) and joins the
	 * list. Otherwise only the save happens. Listeners then run synchronously, with the client as
	 * the event source.
	 */
	public void saveClient(Client client) {
		if (client.id <= 0) {
			client.id = ++lastId;
			clients.add(client);
		}
		Utils.save(this);
		int code = client.agentie ? 42 : 41;
		for (ActionListener l : listeners.getOrDefault(code, new Vector<>())) {
			l.actionPerformed(new ActionEvent(client, code, ""));
		}
	}
}
