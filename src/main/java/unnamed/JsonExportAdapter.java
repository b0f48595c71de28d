/*
 * Serializes JsonExport through Gson by calling the object's own toJson and fromJson with the
 * shared Gson instance and the integer code writer or reader given to the constructor. The adapter
 * itself deals only with null, writing JSON null and returning Java null for a NULL token.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ro.deversoft.android.foodtablet.JsonExport;

public final class JsonExportAdapter extends TypeAdapter implements AdapterMarker
{
	private Gson gson;
	private IntCodeReader codeReader;
	private IntCodeWriter codeWriter;
	
	
	public JsonExportAdapter( Gson g, IntCodeReader cr, IntCodeWriter cw )
	{
		gson = g;
		codeReader = cr;
		codeWriter = cw;
	}
	@Override
	public final void write( JsonWriter out, Object obj ) throws IOException
	{
		// Any non-null argument is cast to JsonExport and fails with ClassCastException if it is
		// something else.
		if ( obj == null )
			out.nullValue();
		else
		{
			( (JsonExport) obj ).toJson( gson, out, codeWriter );
		}
	}
	@Override
	public final Object read( JsonReader in ) throws IOException
	{
		// Consuming the null token keeps the reader positioned after this value.
		if ( in.peek() == JsonToken.NULL )
		{
			in.skipValue();
			return null;
		}
		JsonExport obj = new JsonExport();
		obj.fromJson( gson, in, codeReader );
		return obj;
	}
}
