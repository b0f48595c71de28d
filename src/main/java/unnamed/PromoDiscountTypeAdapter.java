/*
 * Gson adapter that turns promo discount type enum values into integer codes through an injected
 * code writer and back through a code reader. The same table is used in both directions (Procent
 * 192, PretFix 31, UnuPlusUnuGratis 519, ValFixa 201), so each of these four types survives a
 * write followed by a read.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ro.deversoft.android.foodtablet.Enums;

public final class PromoDiscountTypeAdapter extends TypeAdapter implements AdapterMarker
{
	private IntCodeReader codeReader;
	private IntCodeWriter codeWriter;
	
	
	public PromoDiscountTypeAdapter( IntCodeReader cr, IntCodeWriter cw )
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
			if( obj == Enums.tipDiscountPromo.Procent)
				code =192;
			else if( obj == Enums.tipDiscountPromo.PretFix)
				code =31;
			else if( obj == Enums.tipDiscountPromo.UnuPlusUnuGratis)
				code =519;
			else if( obj == Enums.tipDiscountPromo.ValFixa)
				code =201;
			else code = -1;
			// Any discount type not matched above is written as -1, a code the read side has no
			// case for.
			codeWriter.writeCode( out, code);
		}
	}
	@Override
	public final Object read( JsonReader in ) throws IOException
	{
		// No NULL token check happens here; every value goes straight to readCode.
		int code = codeReader.readCode( in );
		Object obj = null;
		// Unlisted codes, including -1, leave obj null, so read returns null for them.
		switch( code )
		{
			case 31 : obj = Enums.tipDiscountPromo.PretFix; break;
			case 192 : obj = Enums.tipDiscountPromo.Procent; break;
			case 201 : obj = Enums.tipDiscountPromo.ValFixa; break;
			case 519 : obj = Enums.tipDiscountPromo.UnuPlusUnuGratis; break;
		}
		return obj;
	}
}
