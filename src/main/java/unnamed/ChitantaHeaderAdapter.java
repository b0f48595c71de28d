/*
 * Adapts ChitantaHeader to Gson by delegating to the header's toJson and fromJson, giving them the
 * Gson instance and the code writer or reader supplied at construction. JSON null and Java null
 * map to each other here, so the header methods handle only real values.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ro.deversoft.android.foodtablet.dao.headerbeans.ChitantaHeader;

public final class ChitantaHeaderAdapter extends TypeAdapter implements AdapterMarker
{
	private Gson gson;
	private IntCodeReader codeReader;
	private IntCodeWriter codeWriter;
	
	
	public ChitantaHeaderAdapter( Gson g, IntCodeReader cr, IntCodeWriter cw )
	{
		gson = g;
		codeReader = cr;
		codeWriter = cw;
	}
	@Override
	public final void write( JsonWriter out, Object obj ) throws IOException
	{
		// Anything other than null must be a ChitantaHeader, otherwise the cast throws
		// ClassCastException.
		if ( obj == null )
			out.nullValue();
		else
		{
			( (ChitantaHeader) obj ).toJson( gson, out, codeWriter );
		}
	}
	@Override
	public final Object read( JsonReader in ) throws IOException
	{
		// Skipping the null token keeps the stream aligned for whatever value comes next.
		if ( in.peek() == JsonToken.NULL )
		{
			in.skipValue();
			return null;
		}
		ChitantaHeader obj = new ChitantaHeader();
		obj.fromJson( gson, in, codeReader );
		return obj;
	}
}
