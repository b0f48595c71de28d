/*
 * Reloads the agency combo model from DataManager's agencies.
 */
package unnamed;

class AgenciesChangedListener extends ClientsChangedListener {
	AgenciesChangedListener(ReservationPanel panel) {
		super(panel.agentiiComboModel, true);
	}
}
