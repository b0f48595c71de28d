/*
 * Reads an integer code from a Gson JSON stream; IntCodes implements it.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface IntCodeReader {
	int readCode(JsonReader in) throws IOException;
}
