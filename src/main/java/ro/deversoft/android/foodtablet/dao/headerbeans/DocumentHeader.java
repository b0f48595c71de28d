/*
 * Writes and reads a series, number, date and total as one JSON object. The number goes through
 * the given code writer and reader, so both sides must use matching ones.
 */
package ro.deversoft.android.foodtablet.dao.headerbeans;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import unnamed.IntCodeReader;
import unnamed.IntCodeWriter;

/**
 * A document header: series, number, date and total.
 */
public class DocumentHeader {
	public String serie;
	public int numar;
	public Date data;
	public double total;

	public void toJson(Gson gson, JsonWriter out, IntCodeWriter codes) throws IOException {
		out.beginObject();
		out.name("serie").value(serie);
		out.name("numar");
		codes.writeCode(out, numar);
		// The date is written as epoch milliseconds, or as JSON null when unset; fromJson turns
		// that null back into a null date.
		out.name("data").value(data == null ? null : data.getTime());
		// JsonWriter rejects NaN and infinite doubles unless it is lenient.
		out.name("total").value(total);
		out.endObject();
	}

	public void fromJson(Gson gson, JsonReader in, IntCodeReader codes) throws IOException {
		in.beginObject();
		// Keys may come in any order. Unknown keys are skipped, and missing ones keep their
		// current values.
		while (in.hasNext()) {
			switch (in.nextName()) {
			case "serie":
				serie = gson.fromJson(in, String.class);
				break;
			case "numar":
				numar = codes.readCode(in);
				break;
			case "data":
				Long time = gson.fromJson(in, Long.class);
				data = time == null ? null : new Date(time);
				break;
			case "total":
				total = in.nextDouble();
				break;
			default:
				in.skipValue();
			}
		}
		in.endObject();
	}
}
