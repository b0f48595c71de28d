/*
 * Reads and writes integer codes as plain JSON numbers on Gson streams, so a written code reads
 * back unchanged; a JSON null is consumed and read as -1.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Integer codes as JSON numbers; a JSON null reads as -1.
 */
public final class IntCodes implements IntCodeReader, IntCodeWriter {
	@Override
	public int readCode(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			// The null token must be consumed, or the reader stays positioned on it.
			in.nextNull();
			return -1;
		}
		return in.nextInt();
	}

	@Override
	public void writeCode(JsonWriter out, int code) throws IOException {
		out.value(code);
	}
}
