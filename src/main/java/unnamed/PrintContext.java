/*
 * Carries no state; ReceiptLineFormatter.printHeader takes it as a parameter.
 */
package unnamed;

public class PrintContext {
}
