/*
 * Writes an integer code to a Gson JSON stream; IntCodes implements it.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface IntCodeWriter {
	void writeCode(JsonWriter out, int code) throws IOException;
}
