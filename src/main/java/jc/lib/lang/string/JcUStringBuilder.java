/*
 * Joins the string forms of items with a separator placed between them.
 */
package jc.lib.lang.string;

public class JcUStringBuilder {

	public static <T> String buildFromIterable(String pSeparator, Iterable<T> pItems) {
		final StringBuilder sb = new StringBuilder();
		for (final T t : pItems) {
			// Tests the buffer length rather than a first-item flag, so leading items whose text
			// is empty get no separator after them.
			if (sb.length() > 0)
				sb.append(pSeparator);
			sb.append(t);
		}
		return sb.toString();
	}
}
