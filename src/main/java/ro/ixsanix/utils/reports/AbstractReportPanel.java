/*
 * Assembles a report screen whose subclass supplies the filter panel, table model, criteria, rows,
 * totals and export. init must run first: it lays out the date selector, filters, Export button,
 * table and buttons, then calls buildLayout and initialize. DateSelector's Aplica button then
 * calls reload, which queries rows for the chosen dates and refreshes the model and totals.
 */
package ro.ixsanix.utils.reports;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import unnamed.ReportPanelActions;
import unnamed.ReportTable;
import unnamed.ServiceTableModelBase;

/**
 * A report: date selector and filters on top, the table, then the buttons.
 */
public abstract class AbstractReportPanel extends JPanel implements ReportPanelActions {
	protected ServiceTableModelBase tm;
	protected ReportTable table;
	protected Vector data = new Vector();
	/**
	 * DateSelector only stores this reference and adds its own fields, so passing the panel before
	 * init runs works.
	 */
	protected DateSelector dateSelector = new DateSelector(this);
	protected JPanel customParamsPanel = new JPanel(new BorderLayout());
	private JScrollPane scroll = new JScrollPane();

	public void init() {
		setLayout(new BorderLayout());
		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(dateSelector);
		customParamsPanel.add(createFilterPanel());
		top.add(customParamsPanel);
		JButton export = new JButton("Export");
		// The export only runs when the user approves the save dialog.
		export.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
				exportToFile(chooser.getSelectedFile());
			}
		});
		top.add(export);
		add(top, BorderLayout.NORTH);
		add(scroll);
		add(createButtonPanel(), BorderLayout.SOUTH);
		buildLayout();
		initialize();
	}

	/**
	 * Creates a fresh model and table and swaps them into the scroll pane, so it can be called
	 * again to rebuild the grid.
	 */
	public void buildLayout() {
		tm = createTableModel();
		table = new ReportTable(tm, this);
		scroll.setViewportView(table);
	}

	/**
	 * Needs the tm that buildLayout sets; before that, setData throws NullPointerException.
	 */
	public void reload() {
		data = buildTableModel(buildCriteria(dateSelector.getStartDate(), dateSelector.getStopDate()));
		tm.setData(data);
		updateTotals();
	}
}
