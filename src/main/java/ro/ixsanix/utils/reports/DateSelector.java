/*
 * Shows two date fields and an Aplica button. applyDates checks the range and, when it is valid,
 * calls the owning report's reload, which reads the dates back through the getters.
 */
package ro.ixsanix.utils.reports;

import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import mseries.ui.MDateEntryField;
import ro.deversoft.utils.noarch.Formatters;
import unnamed.Dialogs;
import unnamed.Messages;

/**
 * Start and stop dates; applying them reloads the panel.
 */
public class DateSelector extends JPanel {
	private AbstractReportPanel panel;
	private MDateEntryField start = new MDateEntryField(Formatters.SHORT_DATE_FORMAT_RO);
	private MDateEntryField stop = new MDateEntryField(Formatters.SHORT_DATE_FORMAT_RO);

	public DateSelector(AbstractReportPanel panel) {
		this.panel = panel;
		add(new JLabel("De la"));
		add(start);
		add(new JLabel("Pana la"));
		add(stop);
		JButton apply = new JButton("Aplica");
		apply.addActionListener(e -> applyDates());
		add(apply);
	}

	public void setStartDate(Date date) {
		start.setValue(date);
	}

	public void setStopDate(Date date) {
		stop.setValue(date);
	}

	public Date getStartDate() {
		return start.getValue();
	}

	public Date getStopDate() {
		return stop.getValue();
	}

	/**
	 * Both dates must be set and stop must be strictly after start. Equal dates, such as the same
	 * day in both fields, are refused with an error and no reload.
	 */
	public void applyDates() {
		if (getStartDate() == null || getStopDate() == null || !getStopDate().after(getStartDate())) {
			Dialogs.showError(panel, "Data incorecta !", Messages.nuPotContinua);
			return;
		}
		panel.reload();
	}
}
