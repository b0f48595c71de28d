/*
 * TypeToken subclass capturing Hashtable of String to Double, so Gson keeps its generic arguments
 * at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Hashtable;

public final class SolduriType extends TypeToken<Hashtable<String,Double>>
{
}
