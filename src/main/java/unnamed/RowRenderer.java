/*
 * A TableCellRenderer subtype that adds no members of its own.
 */
package unnamed;

import javax.swing.table.TableCellRenderer;

public interface RowRenderer extends TableCellRenderer {
}
