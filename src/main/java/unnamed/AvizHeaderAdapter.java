/*
 * Gson adapter for AvizHeader that hands the real work to the header itself, passing along the
 * shared Gson instance and the integer code writer or reader it was built with. The adapter only
 * handles JSON null; everything else goes to the header's own toJson and fromJson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ro.deversoft.android.foodtablet.dao.headerbeans.AvizHeader;

public final class AvizHeaderAdapter extends TypeAdapter implements AdapterMarker
{
	private Gson gson;
	private IntCodeReader codeReader;
	private IntCodeWriter codeWriter;
	
	
	public AvizHeaderAdapter( Gson g, IntCodeReader cr, IntCodeWriter cw )
	{
		gson = g;
		codeReader = cr;
		codeWriter = cw;
	}
	@Override
	public final void write( JsonWriter out, Object obj ) throws IOException
	{
		// A null header is written as a JSON null; any other object must be an AvizHeader or the
		// cast fails.
		if ( obj == null )
			out.nullValue();
		else
		{
			( (AvizHeader) obj ).toJson( gson, out, codeWriter );
		}
	}
	@Override
	public final Object read( JsonReader in ) throws IOException
	{
		// The null token is consumed before returning so the reader sits past this value and
		// fromJson never sees it.
		if ( in.peek() == JsonToken.NULL )
		{
			in.skipValue();
			return null;
		}
		AvizHeader obj = new AvizHeader();
		obj.fromJson( gson, in, codeReader );
		return obj;
	}
}
