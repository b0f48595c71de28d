/*
 * Holds one mutable Double amount, which may be null, in a public field.
 */
package unnamed;

public final class AmountHolder
{
	public Double value;
}
