/*
 * Applies a location and a status filter, exports to an xls file and checks that the sheet repeats
 * the filters and lists only matching rows. It then checks that clearing the filters drops the
 * location line and lists every room.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static unnamed.TestSupport.*;

import java.io.File;

import javax.swing.JComboBox;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import ro.ixsanix.restaurant.modules.rezervari.ListaRezervariPanel;

public class ExportTest {
	@Test
	public void exportHoldsTheLastSearchAndTheRows() throws Exception {
		reset();
		reserve(1, 0, 2, client("Ana"));
		ListaRezervariPanel panel = grid(true);
		// The combos are told apart by item count: two locations, six statuses.
		JComboBox location = find(panel, JComboBox.class, c -> c.getItemCount() == 2);
		JComboBox status = find(panel, JComboBox.class, c -> c.getItemCount() == 6);
		onEdt(() -> {
			location.setSelectedIndex(1);
			status.setSelectedItem("Sosiri");
		});
		click(panel, "Aplica");
		File file = File.createTempFile("rezervari", ".xls");
		onEdt(() -> panel.exportToFile(file));
		Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
		// Each filter is a label with its value one column to the right.
		assertEquals("Hotel", sheet.getCell(1, sheet.findCell(ReportCriteria.LOCATION).getRow()).getContents());
		assertEquals("Sosiri", sheet.getCell(1, sheet.findCell(ReservationManager.STATUS_FILTER).getRow()).getContents());
		int header = sheet.findCell("Ocupare %").getRow();
		assertEquals("101", sheet.getCell(0, header + 1).getContents());
		assertEquals("Sosire Ana", sheet.getCell(7, header + 1).getContents());
		assertEquals("Rezervare Ana", sheet.getCell(8, header + 1).getContents());
		// Only room 101 matches.
		assertEquals(header + 2, sheet.getRows());

		onEdt(() -> {
			location.setSelectedIndex(0);
			status.setSelectedIndex(0);
		});
		click(panel, "Aplica");
		onEdt(() -> panel.exportToFile(file));
		sheet = Workbook.getWorkbook(file).getSheet(0);
		assertNull(sheet.findCell(ReportCriteria.LOCATION));
		// Four room rows follow the header when nothing is filtered.
		assertEquals(sheet.findCell("Ocupare %").getRow() + 5, sheet.getRows());
	}
}
