/*
 * Per-cell read, edit-check and write callbacks over a model's row Vector.
 */
package unnamed;

import java.util.Vector;

public interface TableModelAccessor {
	Object getValueAt(int row, int column, Vector data);

	boolean isCellEditable(int row, int col);

	void setValueAt(Object value, int row, int col, Vector data);
}
