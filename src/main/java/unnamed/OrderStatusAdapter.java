/*
 * Gson adapter that encodes order status enum values as integer codes through an injected code
 * writer and decodes them through a code reader. Write and read use the same four pairs (LaPlata
 * 1, Deschis 420, Inchis 245, Incasat 308), so each of these statuses round-trips to itself.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ro.deversoft.android.foodtablet.Enums;

public final class OrderStatusAdapter extends TypeAdapter implements AdapterMarker
{
	private IntCodeReader codeReader;
	private IntCodeWriter codeWriter;
	
	
	public OrderStatusAdapter( IntCodeReader cr, IntCodeWriter cw )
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
			if( obj == Enums.status_comanda.LaPlata)
				code =1;
			else if( obj == Enums.status_comanda.Deschis)
				code =420;
			else if( obj == Enums.status_comanda.Inchis)
				code =245;
			else if( obj == Enums.status_comanda.Incasat)
				code =308;
			else code = -1;
			// A status outside the four checked ones is written as -1, which read does not map
			// back.
			codeWriter.writeCode( out, code);
		}
	}
	@Override
	public final Object read( JsonReader in ) throws IOException
	{
		// Read does not check for a NULL token itself; it relies on readCode for every value.
		int code = codeReader.readCode( in );
		Object obj = null;
		// Any code not listed, including -1, leaves obj null, so unknown codes come back as a null
		// status.
		switch( code )
		{
			case 1 : obj = Enums.status_comanda.LaPlata; break;
			case 245 : obj = Enums.status_comanda.Inchis; break;
			case 308 : obj = Enums.status_comanda.Incasat; break;
			case 420 : obj = Enums.status_comanda.Deschis; break;
		}
		return obj;
	}
}
