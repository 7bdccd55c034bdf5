/*
 * Groups two single-method predicate types, one given each item with its index and one given the
 * item alone.
 */
package jc.lib.lang.lambdas;

public class JcULambda {

	@FunctionalInterface
	public interface JcIndexedPredicate<T> {
		boolean run(T pItem, int pIndex);
	}

	@FunctionalInterface
	public interface JcLambda_TrBool<T> {
		boolean run(T pItem);
	}
}
