/*
 * Operations a report panel supplies: criteria, table model and data, filter and button panels,
 * file export, per-column comparators, a row renderer, refresh and totals. ReportTable uses
 * createRowRenderer and getComparator.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

public interface ReportPanelActions {
	Hashtable buildCriteria(Date start, Date stop);

	void showNotImplemented();

	void showNotImplementedAction();

	ServiceTableModelBase createTableModel();

	Vector buildTableModel(Hashtable params);

	void exportToFile(File file);

	JPanel createFilterPanel();

	JPanel createButtonPanel();

	Comparator getComparator(int pos);

	RowRenderer createRowRenderer();

	void refresh();

	void updateTotals();

	void initialize();
}
