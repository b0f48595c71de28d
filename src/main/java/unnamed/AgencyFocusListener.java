/*
 * Does the same agency-combo refresh as AgenciesChangedListener.
 */
package unnamed;

class AgencyFocusListener extends ClientsChangedListener {
	AgencyFocusListener(ReservationPanel panel) {
		super(panel.agentiiComboModel, true);
	}
}
