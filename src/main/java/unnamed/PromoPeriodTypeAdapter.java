/*
 * Gson adapter for promo period type enum values, written as integer codes by an injected code
 * writer and read back by a code reader. Both directions share the table IntreZile 73, Permanent
 * 501, IntreOre 503, so each of these three periods round-trips unchanged.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ro.deversoft.android.foodtablet.Enums;

public final class PromoPeriodTypeAdapter extends TypeAdapter implements AdapterMarker
{
	private IntCodeReader codeReader;
	private IntCodeWriter codeWriter;
	
	
	public PromoPeriodTypeAdapter( IntCodeReader cr, IntCodeWriter cw )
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
			if( obj == Enums.tipPerioadaPromo.IntreZile)
				code =73;
			else if( obj == Enums.tipPerioadaPromo.Permanent)
				code =501;
			else if( obj == Enums.tipPerioadaPromo.IntreOre)
				code =503;
			else code = -1;
			// A period other than the three checked ones is written as -1.
			codeWriter.writeCode( out, code);
		}
	}
	@Override
	public final Object read( JsonReader in ) throws IOException
	{
		int code = codeReader.readCode( in );
		Object obj = null;
		// Unlisted codes such as -1 fall through every case and read returns null.
		switch( code )
		{
			case 73 : obj = Enums.tipPerioadaPromo.IntreZile; break;
			case 501 : obj = Enums.tipPerioadaPromo.Permanent; break;
			case 503 : obj = Enums.tipPerioadaPromo.IntreOre; break;
		}
		return obj;
	}
}
