/*
 * Copies an array into a new one of the same type and length, and checks that an offset and length
 * fit inside an array.
 */
package jc.lib.lang.variable;

import java.util.Arrays;
import java.util.Objects;

public class JcUArray {

	public static <T> T[] copyOf(T[] pArray) {
		return Arrays.copyOf(pArray, pArray.length);
	}

	public static <T> void ensureValid(T[] pArray, int pOffset, int pLength) {
		// Throws IndexOutOfBoundsException if the offset or length is negative or their sum
		// exceeds the array length.
		Objects.checkFromIndexSize(pOffset, pLength, pArray.length);
	}
}
