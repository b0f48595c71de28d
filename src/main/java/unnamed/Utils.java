/*
 * Reads and writes whole objects as JSON through one shared Gson. load prefers the file under the
 * data directory, then the bundled resource. It falls back to a new instance from the no-argument
 * constructor when neither source exists or the JSON yields null. save overwrites the file,
 * creating its directory first.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

import ro.deversoft.android.foodtablet.Enums;
import ro.deversoft.android.foodtablet.JsonExport;
import ro.deversoft.android.foodtablet.JsonExportBean;
import ro.deversoft.android.foodtablet.dao.headerbeans.AvizHeader;
import ro.deversoft.android.foodtablet.dao.headerbeans.ChitantaHeader;
import ro.deversoft.android.foodtablet.dao.headerbeans.FacturaHeader;
import ro.deversoft.utils.noarch.Logger;

/**
 * Data is kept as JSON: &lt;rezervari.data&gt;/&lt;SimpleName&gt;.json, else the bundled
 * /data/&lt;SimpleName&gt;.json.
 */
public final class Utils {
	public static final Gson gson = createGson();

	private static Gson createGson() {
		// One IntCodes serves every adapter and is passed in both of its constructor slots.
		IntCodes codes = new IntCodes();
		GsonBuilder builder = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
				.registerTypeAdapter(Enums.TIP_ORDER.class, new TipOrderAdapter(codes, codes))
				.registerTypeAdapter(Enums.status_comanda.class, new OrderStatusAdapter(codes, codes))
				.registerTypeAdapter(Enums.tipDiscountPromo.class, new PromoDiscountTypeAdapter(codes, codes))
				.registerTypeAdapter(Enums.tipPerioadaPromo.class, new PromoPeriodTypeAdapter(codes, codes));
		// This first-stage Gson has only the date format and the enum adapters. The header and
		// export adapters receive it, not the final Gson that holds them.
		Gson base = builder.create();
		return builder.registerTypeAdapter(AvizHeader.class, new AvizHeaderAdapter(base, codes, codes))
				.registerTypeAdapter(ChitantaHeader.class, new ChitantaHeaderAdapter(base, codes, codes))
				.registerTypeAdapter(FacturaHeader.class, new FacturaHeaderAdapter(base, codes, codes))
				.registerTypeAdapter(JsonExport.class, new JsonExportAdapter(base, codes, codes))
				.registerTypeAdapter(JsonExportBean.class, new JsonExportBeanAdapter(base, codes, codes))
				.create();
	}

	private static File file(Class c) {
		// The directory comes from the rezervari.data system property, else "data" relative to the
		// working directory; Settings maps to data/Settings.json.
		return new File(System.getProperty("rezervari.data", "data"), c.getSimpleName() + ".json");
	}

	public static <T> T load(Class<T> c) {
		File f = file(c);
		InputStream res = Utils.class.getResourceAsStream("/data/" + c.getSimpleName() + ".json");
		// r is null when neither source exists, and try-with-resources skips closing a null
		// resource.
		try (Reader r = f.exists() ? new FileReader(f, StandardCharsets.UTF_8)
				: res != null ? new InputStreamReader(res, StandardCharsets.UTF_8) : null) {
			T t = r == null ? null : gson.fromJson(r, c);
			return t != null ? t : c.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			// Any read, parse or construction failure is rethrown unchecked, with the file path in
			// the message.
			throw new IllegalStateException("Nu pot citi " + f, e);
		}
	}

	public static void save(Object o) {
		File f = file(o.getClass());
		f.getParentFile().mkdirs();
		try (Writer w = new FileWriter(f, StandardCharsets.UTF_8)) {
			gson.toJson(o, w);
		} catch (IOException e) {
			Logger.logException(o, e);
		}
	}

	public static Class[] createColumnClasses(int count) {
		Class[] classes = new Class[count];
		Arrays.fill(classes, Object.class);
		return classes;
	}

	public static String formatMoney(double value) {
		// Locale.US keeps the decimal point, so 250 gives "250.00".
		return String.format(Locale.US, "%.2f", value);
	}
}
