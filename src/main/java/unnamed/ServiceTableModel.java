/*
 * Maps ServiceRow objects in the table's data vector to two columns, service name and person
 * count, for the services table built in ReservationPanel; only the person count can be edited.
 */
package unnamed;

import java.util.Vector;

import ro.deversoft.utils.noarch.Validators;

final class ServiceTableModel implements TableModelAccessor {

    @Override
    public final Object getValueAt(int row, int column, Vector data) {
        Object retOb = null;
        ServiceRow sr = (ServiceRow) data.elementAt(row);
        switch (column) {
            case 0:
                retOb = sr.name;
                break;
            case 1:
                // The count is returned as a string, e.g. 2 becomes "2".
                retOb = sr.personCount + "";
                break;
        }
        return retOb;
    }


    @Override
    public final boolean isCellEditable(int row, int col) {
        boolean editable = false;
        switch (col) {
            case 0:
                break;
            case 1:
                editable = true;
                break;
        }
        return editable;
    }

    @Override
    public final void setValueAt(Object value, int row, int col, Vector data) {
        ServiceRow sr = (ServiceRow) data.elementAt(row);
        if (col == 1) {
            // Input failing Validators.correctInteger leaves the old count; edits to other columns
            // are ignored.
            if (Validators.correctInteger(value.toString())) {
                sr.personCount = Integer.parseInt((String) value);
            }
        }
    }
}
