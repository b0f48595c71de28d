/*
 * A plain table cell renderer that also implements RowRenderer, with no overrides.
 */
package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

public class DefaultRowRenderer extends DefaultTableCellRenderer implements RowRenderer {
}
