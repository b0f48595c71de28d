/*
 * Stores text comments per client id in a lazily loaded singleton, saving after each addition.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public final class CommentManager {
	private static CommentManager instance;

	Hashtable<Integer, Vector<String>> comments = new Hashtable<>();

	public static synchronized CommentManager getInstance() {
		if (instance == null) {
			instance = Utils.load(CommentManager.class);
		}
		return instance;
	}

	public void addComment(String comment, int clientId) {
		comments.computeIfAbsent(clientId, k -> new Vector<>()).add(comment);
		Utils.save(this);
	}

	public Vector<String> getComments(int clientId) {
		// An unknown client gets a fresh empty vector that is not stored, so anything added to it
		// is lost. A known client gets the live stored vector.
		return comments.getOrDefault(clientId, new Vector<>());
	}
}
