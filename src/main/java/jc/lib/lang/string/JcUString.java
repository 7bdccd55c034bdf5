/*
 * Compares strings with optional case folding and sorts null first. Boolean.compare puts false
 * before true, so null against "a" gives -1 and two nulls give 0.
 */
package jc.lib.lang.string;

public class JcUString {

	public static int compareTo(String pString1, String pString2, boolean pIgnoreCase) {
		if (pString1 == null || pString2 == null)
			return Boolean.compare(pString1 != null, pString2 != null);
		return pIgnoreCase ? pString1.compareToIgnoreCase(pString2) : pString1.compareTo(pString2);
	}
}
