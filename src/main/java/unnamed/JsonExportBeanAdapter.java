/*
 * Gson adapter for JsonExportBean that delegates to the bean's toJson and fromJson, passing the
 * shared Gson instance together with the integer code writer or reader held here. Null is the only
 * case handled directly: written as JSON null, read back as Java null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ro.deversoft.android.foodtablet.JsonExportBean;

public final class JsonExportBeanAdapter extends TypeAdapter implements AdapterMarker
{
	private Gson gson;
	private IntCodeReader codeReader;
	private IntCodeWriter codeWriter;
	
	
	public JsonExportBeanAdapter( Gson g, IntCodeReader cr, IntCodeWriter cw )
	{
		gson = g;
		codeReader = cr;
		codeWriter = cw;
	}
	@Override
	public final void write( JsonWriter out, Object obj ) throws IOException
	{
		// Non-null input is cast to JsonExportBean; a different type throws ClassCastException.
		if ( obj == null )
			out.nullValue();
		else
		{
			( (JsonExportBean) obj ).toJson( gson, out, codeWriter );
		}
	}
	@Override
	public final Object read( JsonReader in ) throws IOException
	{
		// The null token is skipped so the stream is left just past this value.
		if ( in.peek() == JsonToken.NULL )
		{
			in.skipValue();
			return null;
		}
		JsonExportBean obj = new JsonExportBean();
		obj.fromJson( gson, in, codeReader );
		return obj;
	}
}
