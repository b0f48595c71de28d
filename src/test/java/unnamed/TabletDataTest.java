/*
 * Checks how the shared Gson instance in Utils writes and reads tablet data, and two small
 * adapters. Enum fields travel as integer codes, and a null or unknown code reads back as null
 * without stopping the rest of the object. Document headers and export beans carrying client
 * balances and tax maps must round-trip field by field. PaymentLineProvider and
 * OrderReceiptFormatter are checked on plain objects built in the tests.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.Vector;

import org.junit.Test;

import ro.deversoft.android.foodtablet.Enums;
import ro.deversoft.android.foodtablet.JsonExport;
import ro.deversoft.android.foodtablet.JsonExportBean;
import ro.deversoft.android.foodtablet.dao.Orders;
import ro.deversoft.android.foodtablet.dao.Plata;
import ro.deversoft.android.foodtablet.dao.TipPlata;
import ro.deversoft.android.foodtablet.dao.headerbeans.AvizHeader;
import ro.deversoft.android.foodtablet.dao.headerbeans.ChitantaHeader;
import ro.deversoft.android.foodtablet.dao.headerbeans.DocumentHeader;
import ro.deversoft.android.foodtablet.dao.headerbeans.FacturaHeader;
import ro.ixsanix.restaurant.base.ImpozitComponents;
import ro.ixsanix.utils.Order;

public class TabletDataTest {
	@Test
	public void enumsAreStoredAsIntegerCodes() {
		Promotion p = new Promotion();
		p.tipDiscountPromo = Enums.tipDiscountPromo.Procent;
		p.tipPerioadaPromo = Enums.tipPerioadaPromo.Permanent;
		String json = Utils.gson.toJson(p);
		// The JSON must hold these codes rather than the enum names, and reading must map them
		// back to the same constants.
		assertTrue(json, json.contains("\"tipDiscountPromo\":192"));
		assertTrue(json, json.contains("\"tipPerioadaPromo\":501"));
		Promotion back = Utils.gson.fromJson(json, Promotion.class);
		assertEquals(Enums.tipDiscountPromo.Procent, back.tipDiscountPromo);
		assertEquals(Enums.tipPerioadaPromo.Permanent, back.tipPerioadaPromo);

		Order o = new Order();
		o.status = Enums.status_comanda.Inchis;
		json = Utils.gson.toJson(o);
		assertTrue(json, json.contains("\"status\":245"));
		assertEquals(Enums.status_comanda.Inchis, Utils.gson.fromJson(json, Order.class).status);
	}

	@Test
	public void nullOrUnknownCodeReadsAsNullAndReaderMovesOn() {
		// A JSON null and a code no constant has both give a null status, and the id after it is
		// still read, so the reader consumes the value either way.
		for (String status : new String[] { "null", "999" }) {
			Order o = Utils.gson.fromJson("{\"status\":" + status + ",\"id\":7}", Order.class);
			assertNull(status, o.status);
			assertEquals(status, 7, o.id);
		}
	}

	@Test
	public void headersRoundTripAndNullsAreSkipped() {
		// Each concrete header subclass is read back as its own class, with the date kept to the
		// millisecond.
		for (DocumentHeader h : new DocumentHeader[] { new FacturaHeader(), new ChitantaHeader(), new AvizHeader() }) {
			h.serie = "AB";
			h.numar = 42;
			h.data = new Date(1700000000123L);
			h.total = 99.5;
			DocumentHeader back = Utils.gson.fromJson(Utils.gson.toJson(h), h.getClass());
			assertEquals(h.getClass(), back.getClass());
			assertEquals("AB", back.serie);
			assertEquals(42, back.numar);
			assertEquals(h.data, back.data);
			assertEquals(99.5, back.total, 0);
		}
		// A null document reads as a null object, and a null array element stays null without
		// shifting the element after it.
		assertNull(Utils.gson.fromJson("null", FacturaHeader.class));
		FacturaHeader[] arr = Utils.gson.fromJson("[null,{\"serie\":\"F\",\"numar\":5}]", FacturaHeader[].class);
		assertEquals(2, arr.length);
		assertNull(arr[0]);
		assertEquals("F", arr[1].serie);
		assertEquals(5, arr[1].numar);
	}

	@Test
	public void exportCarriesClientBalancesAndTaxes() {
		ClientBean c = new ClientBean();
		c.clientId = 3;
		c.clientName = "Ion";
		c.putSold("s1", 12.5);
		// Taxes sit in an EnumMap keyed by ImpozitComponents; the round trip must rebuild those
		// keys as well as the balance stored under s1.
		c.impozitValues = new EnumMap<>(ImpozitComponents.class);
		c.impozitValues.put(ImpozitComponents.TVA, 9.0);
		JsonExportBean bean = new JsonExportBean();
		bean.client = c;
		JsonExport export = new JsonExport();
		export.beans.add(bean);

		JsonExport back = Utils.gson.fromJson(Utils.gson.toJson(export), JsonExport.class);
		assertEquals(1, back.beans.size());
		ClientBean bc = back.beans.get(0).client;
		// Compared through ClientBean's own equals after a full trip through JsonExport and its
		// bean list.
		assertEquals(c, bc);
		assertEquals(12.5, bc.getSold("s1"), 0);
		assertEquals(9.0, bc.impozitValues.get(ImpozitComponents.TVA), 0);
	}

	@Test
	public void paymentLinesComeFromPayments() {
		// Each payment gives one line, in order, with type id and name from its TipPlata and the
		// paid value as both valoare and valoareIncasata; a null list gives no lines.
		Vector<PaymentLine> lines = new PaymentLineProvider(Arrays.asList(plata(1, "Cash", 10), plata(2, "Card", 20.5)))
				.getPaymentLines();
		assertEquals(2, lines.size());
		for (int i = 0; i < 2; i++) {
			PaymentLine l = lines.get(i);
			assertEquals(i + 1, l.idTipPlata);
			assertEquals(i == 0 ? "Cash" : "Card", l.tipPlata);
			assertEquals(i == 0 ? 10 : 20.5, l.valoare, 0);
			assertEquals(l.valoare, l.valoareIncasata, 0);
		}
		assertTrue(new PaymentLineProvider(null).getPaymentLines().isEmpty());
	}

	@Test
	public void receiptFormatterUsesLineNumberAndOrderId() {
		Orders o = new Orders();
		o.id = 17;
		ReceiptLine line = new ReceiptLine();
		line.number = 3;
		OrderReceiptFormatter f = new OrderReceiptFormatter(o);
		// The label is built from the line number, while the id comes from the order and not from
		// the line.
		assertEquals("Nr 3", f.formatLabel(line));
		assertEquals("17", f.formatId(line));
	}

	/**
	 * Builds a payment with only its type and paid value set.
	 */
	private static Plata plata(int id, String name, double value) {
		Plata p = new Plata();
		p.tip_plata = new TipPlata();
		p.tip_plata.id = id;
		p.tip_plata.tipPlata = name;
		p.val_platita = value;
		return p;
	}
}
