/*
 * TypeToken subclass capturing Map of ImpozitComponents to Double, so its generic arguments are
 * kept at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import ro.ixsanix.restaurant.base.ImpozitComponents;

public final class ImpozitValuesType extends TypeToken<Map<ImpozitComponents, Double>>
{
}
