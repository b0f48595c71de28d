/*
 * Wraps one ClientBean as an object with a single "client" key, written and read through Gson for
 * the ClientBean type; no other field is written.
 */
package ro.deversoft.android.foodtablet;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.ClientBean;
import unnamed.IntCodeReader;
import unnamed.IntCodeWriter;

/**
 * One client for the tablet; its balances and tax values go with it.
 */
public class JsonExportBean {
	public ClientBean client;

	public void toJson(Gson gson, JsonWriter out, IntCodeWriter codes) throws IOException {
		out.beginObject();
		out.name("client");
		gson.toJson(client, ClientBean.class, out);
		out.endObject();
	}

	/**
	 * Unknown keys are skipped, so input without "client" leaves the field null.
	 */
	public void fromJson(Gson gson, JsonReader in, IntCodeReader codes) throws IOException {
		in.beginObject();
		while (in.hasNext()) {
			if (in.nextName().equals("client")) {
				client = gson.fromJson(in, ClientBean.class);
			} else {
				in.skipValue();
			}
		}
		in.endObject();
	}
}
