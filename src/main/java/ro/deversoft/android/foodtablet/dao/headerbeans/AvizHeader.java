/*
 * Adds nothing to DocumentHeader, so it shares the same fields and JSON form.
 */
package ro.deversoft.android.foodtablet.dao.headerbeans;

public class AvizHeader extends DocumentHeader {
}
