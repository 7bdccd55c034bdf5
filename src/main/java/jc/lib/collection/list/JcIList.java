/*
 * Declares a list type with operations for adding, replacing, reading, removing and searching
 * items, plus array, collection and sub-list views. How a removal closes the gap it leaves depends
 * on a removal mode set on each list. The tests show FAST moving the last item into the freed
 * slot, while KEEP_ORDER shifts the later items down.
 */
package jc.lib.collection.list;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import jc.lib.lang.lambdas.JcULambda;

public interface JcIList<T> extends Iterable<T> {

	/**
	 * The mode set here decides how every later removal reorders the remaining items.
	 */
	void setRemovalMode(JcListRemovalMode pRemovalMode);
	JcListRemovalMode getRemovalMode();

	JcList_Iterator<T> getIterator();
	int getItemCount();
	<U> U[] toArray(U... a);
	<U> U[] toArray(Class<U> pClassInArray);
	boolean isEmpty();
	List<T> getSubList(int pFromIndex, int pToIndex);
	JcList_Collection<T> getCollectionAdapter();
	void copyTo(Collection<T> pCollection);

	boolean addItem(T pItem);
	boolean addItems(T... pItems);
	boolean addItems(Collection<? extends T> pItems);
	boolean addItems(Iterable<? extends T> pItems);
	boolean addItems(int pIndex, Collection<? extends T> pItems);
	boolean addItem(int pIndex, T pItem);
	boolean addItemUnique(T pItem);

	boolean setItems(T... pItems);
	boolean setItems(Collection<T> pItems);
	boolean setItems(Iterable<? extends T> pItems);
	T setItem(int pIndex, T pItem);

	T getItem(int pIndex);
	T getItem(JcULambda.JcIndexedPredicate<T> pPredicate);
	/**
	 * Unlike getItem, the tests expect null rather than an exception for an index outside the
	 * list, such as -1 or the item count.
	 */
	T getItemSafe(int pIndex);
	JcList<T> getItems(int pMinIndex, int pMaxIndex);

	T removeItem(int pIndex);
	T removeItem(Object pItem);
	/**
	 * With pCompletely true, the tests expect every equal item to be removed and the removed value
	 * to be returned.
	 */
	T removeItem(T pItem, boolean pCompletely);
	T removeItem(Predicate<T> pPredicate);
	T removeItems(T... pItems);
	boolean removeItems(Iterable<? extends T> pItems);
	T removeItems(Predicate<T> pPredicate);
	boolean removeAllItems();
	boolean retainItems(Iterable<?> pItems);

	int getIndexOf(Object pItem);
	int getLastIndexOf(Object pItem);
	int getIndexOf(JcULambda.JcLambda_TrBool<T> pLambda);
	JcList_int getIndicesOf(JcULambda.JcLambda_TrBool<T> pLambda);
	boolean containsItem(Object pItem);
	boolean containsItem(Predicate<T> pPredicate);
	boolean containsItems(Collection<?> pItems);
	boolean containsItems(Predicate<T> pPredicate);
}
