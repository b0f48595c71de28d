/*
 * Streams a list of JsonExportBean entries to and from JSON as an object with one "beans" array.
 * Each element is handed to the bean's own toJson or fromJson with the same Gson and code writer
 * or reader.
 */
package ro.deversoft.android.foodtablet;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Vector;

import unnamed.IntCodeReader;
import unnamed.IntCodeWriter;

public class JsonExport {
	public Vector<JsonExportBean> beans = new Vector<>();

	public void toJson(Gson gson, JsonWriter out, IntCodeWriter codes) throws IOException {
		out.beginObject();
		out.name("beans").beginArray();
		for (JsonExportBean b : beans) {
			b.toJson(gson, out, codes);
		}
		out.endArray();
		out.endObject();
	}

	/**
	 * Appends to beans without clearing it, so reading twice into one instance doubles the list.
	 * Any other key is skipped, and so is a "beans" value that is not an array.
	 */
	public void fromJson(Gson gson, JsonReader in, IntCodeReader codes) throws IOException {
		in.beginObject();
		while (in.hasNext()) {
			if (in.nextName().equals("beans") && in.peek() == JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					JsonExportBean b = new JsonExportBean();
					b.fromJson(gson, in, codes);
					beans.add(b);
				}
				in.endArray();
			} else {
				in.skipValue();
			}
		}
		in.endObject();
	}
}
