/*
 * Builds Comparator and BiPredicate objects that compare elements through a value a function
 * extracts from each element. Name orders elements by an extracted string and multiplies
 * JcUString.compareTo's result by -1 to sort descending. NameToString extracts that string with
 * toString. Equals calls two elements equal when their extracted values are equal under
 * Objects.equals.
 */
package jc.lib.collection.compare;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.function.Function;

import jc.lib.lang.interfaces.tagging.JcITagHasName;
import jc.lib.lang.string.JcUString;

public class JcComparator {

	public static void main(String[] args) {
		final ArrayList<JcITagHasName> ret = new ArrayList<>();

		Collections.sort (ret, new Name<>(d -> d.getName()));
	}

	public static class Name<T> implements Comparator<T> {

		private final Function<T, String> mLambda;
		private int mDesc;

		public Name (Function<T, String> pLambda, boolean pDesc) {
			mLambda = pLambda;
			// The sign factor flips the order: 1 keeps ascending order, -1 reverses it, so a
			// result of 3 becomes -3 when sorting descending.
			mDesc = pDesc ? -1 : 1;
		}

		public Name(Function<T, String> pLambda) {
			this (pLambda, false);
		}
		@Override
		public int compare (T pO1, T pO2) {
			String s1 = mLambda.apply (pO1);
			String s2 = mLambda.apply (pO2);
			return mDesc * JcUString.compareTo (s1, s2, false);
		}
	}

	public static class NameToString<T> extends Name<T> {

		public NameToString() {
			super (p->p.toString());
		}
	}

	public static class Equals<T, U> implements BiPredicate <T, T> {

		private final Function<T, U> mLambda;

		public Equals(Function<T, U> pLambda) {
			mLambda = pLambda;
		}

		@Override
		@SuppressWarnings("null")
		public boolean test(T p1, T p2) {
			// A null element bypasses the function and counts as a null value, so two nulls test
			// equal, and so do a null and an element whose extracted value is null.
			final U v1 = p1 == null ? null : mLambda.apply(p1);
			final U v2 = p2 == null ? null : mLambda.apply(p2);
			if (Objects.equals (v1, v2)) {
				return true;
			}
			return false;
		}
	}
}
