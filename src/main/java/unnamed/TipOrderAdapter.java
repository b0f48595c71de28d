/*
 * Gson adapter that writes order type enum values as integer codes through an injected code writer
 * and reads them back through a code reader. APROVIZIONARE maps to 0 and VANZARE to 218 in both
 * directions, so both types round-trip.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ro.deversoft.android.foodtablet.Enums;

public final class TipOrderAdapter extends TypeAdapter implements AdapterMarker
{
	private IntCodeReader codeReader;
	private IntCodeWriter codeWriter;
	
	
	public TipOrderAdapter( IntCodeReader cr, IntCodeWriter cw )
	{
		codeReader = cr;
		codeWriter = cw;
	}
	@Override
	public final void write( JsonWriter out, Object obj ) throws IOException
	{
		if ( obj == null )
			out.nullValue();
		else
		{
			int code;
			if( obj == Enums.TIP_ORDER.APROVIZIONARE)
				code =0;
			else if( obj == Enums.TIP_ORDER.VANZARE)
				code =218;
			else code = -1;
			// Any order type other than the two checked ones is written as -1.
			codeWriter.writeCode( out, code);
		}
	}
	@Override
	public final Object read( JsonReader in ) throws IOException
	{
		int code = codeReader.readCode( in );
		Object obj = null;
		// A code other than 0 or 218, including -1, matches no case and yields null.
		switch( code )
		{
			case 0 : obj = Enums.TIP_ORDER.APROVIZIONARE; break;
			case 218 : obj = Enums.TIP_ORDER.VANZARE; break;
		}
		return obj;
	}
}
