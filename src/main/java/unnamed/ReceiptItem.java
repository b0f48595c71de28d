/*
 * Carries no fields; ReportSource.addLine takes it as a parameter.
 */
package unnamed;

public class ReceiptItem {
}
