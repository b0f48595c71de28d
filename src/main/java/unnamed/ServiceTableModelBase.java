/*
 * Table model whose shape comes from the name and class arrays. Its cells are read, edit-checked
 * and written through a TableModelAccessor over the shared row Vector.
 */
package unnamed;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * A table model over a Vector of rows; the accessor reads and writes the cells.
 */
public class ServiceTableModelBase extends AbstractTableModel {
	private String[] names;
	private Class[] classes;
	private TableModelAccessor accessor;
	private Vector data = new Vector();

	public ServiceTableModelBase(String[] names, Class[] classes, TableModelAccessor accessor) {
		this.names = names;
		this.classes = classes;
		this.accessor = accessor;
	}

	/**
	 * Keeps the given Vector itself and redraws the whole table; later changes made through
	 * getData are not announced.
	 */
	public void setData(Vector data) {
		this.data = data;
		fireTableDataChanged();
	}

	public Vector getData() {
		return data;
	}

	@Override
	public int getRowCount() {
		return data.size();
	}

	@Override
	public int getColumnCount() {
		return names.length;
	}

	@Override
	public String getColumnName(int column) {
		return names[column];
	}

	@Override
	public Class getColumnClass(int column) {
		// classes needs at least as many entries as names, since the column count comes from
		// names.
		return classes[column];
	}

	@Override
	public Object getValueAt(int row, int column) {
		return accessor.getValueAt(row, column, data);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return accessor.isCellEditable(row, column);
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		accessor.setValueAt(value, row, column, data);
		fireTableCellUpdated(row, column);
	}
}
