/*
 * Builds a one-sheet .xls workbook. Each criteria entry becomes a key/value row in columns 0 and
 * 1, the writer then fills the sheet starting one blank row lower, and the workbook is written and
 * closed after the writer returns.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Writes the criteria, then what the writer writes, to an .xls file.
 */
public final class ExcelExporter {
	public static void export(File file, Vector data, ReservationExportWriter writer, Hashtable criteria) throws IOException, WriteException {
		WritableWorkbook workbook = Workbook.createWorkbook(file);
		WritableSheet sheet = workbook.createSheet("Rezervari", 0);
		int row = 0;
		for (Object o : criteria.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			sheet.addCell(new Label(0, row, entry.getKey().toString()));
			sheet.addCell(new Label(1, row++, entry.getValue().toString()));
		}
		// With two criteria, rows 0 and 1 hold them and row ends at 2, so the writer starts at row
		// 3 and row 2 stays blank.
		writer.write(sheet, row + 1, data);
		workbook.write();
		workbook.close();
	}
}
