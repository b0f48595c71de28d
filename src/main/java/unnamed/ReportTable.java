/*
 * Table over a ServiceTableModelBase that renders every cell with the row renderer from actions,
 * selects single cells and keeps the columns in their original order.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;

import javax.swing.JTable;

/**
 * Clicking a header sorts the rows with the panel's comparator for that column.
 */
public class ReportTable extends JTable {
	public ReportTable(final ServiceTableModelBase tm, final ReportPanelActions actions) {
		super(tm);
		setDefaultRenderer(Object.class, actions.createRowRenderer());
		setCellSelectionEnabled(true);
		getTableHeader().setReorderingAllowed(false);
		getTableHeader().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Comparators are looked up by model column; a click beside the columns gives -1
				// and is ignored.
				int column = convertColumnIndexToModel(columnAtPoint(e.getPoint()));
				if (column >= 0) {
					// Sorts the model's data list in place, always in the comparator's ascending
					// order, then fires a full change so the table redraws.
					Collections.sort(tm.getData(), actions.getComparator(column));
					tm.fireTableDataChanged();
				}
			}
		});
	}
}
