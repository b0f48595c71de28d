/*
 * Enumerates the two tax components that a charge can carry.
 */
package ro.ixsanix.restaurant.base;

public enum ImpozitComponents {
	TVA, TAXA_HOTELIERA
}
