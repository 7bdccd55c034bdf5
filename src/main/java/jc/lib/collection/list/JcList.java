/*
 * A growable list backed by an array: elements sit at indices 0 to mItemCount-1 of mArray, and
 * checkResize doubles the capacity, starting from at least START_SIZE, when more room is needed.
 * Inserts shift the tail right, and an index past the end is padded with nulls. Removal follows
 * mRemovalMode: FAST moves the last element into the gap, which changes order, while KEEP_ORDER
 * shifts the tail left. Value and predicate removals scan from the end backward. Iterators, the
 * collection adapter, the list model and string building all read through this instance.
 */
package jc.lib.collection.list;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import jc.lib.java.lang.exceptions.implementation.notimplemented.JcXNotImplementedCaseException;
import jc.lib.java.lang.exceptions.implementation.notimplemented.JcXNotImplementedException;
import jc.lib.lang.lambdas.JcULambda;
import jc.lib.lang.string.JcUStringBuilder;
import jc.lib.lang.variable.JcUArray;

public class JcList<T> implements JcIList<T>, Serializable {

	private static final long	serialVersionUID	= -3722683443504509030L;
	/**
	 * Default capacity, and the smallest size checkResize starts doubling from, even when the
	 * current array is shorter.
	 */
	private static final int	START_SIZE			= 36;

	@SuppressWarnings("unchecked")
	public static <T> JcList<T> of(T[] pValues) {
		return new JcList<>(pValues);
	}

	private T[] mArray;

	private int mItemCount;

	private JcListRemovalMode mRemovalMode = JcListRemovalMode.FAST;

	public JcList (JcList<T> pOriginal) {
		this.mArray = JcUArray.copyOf(pOriginal.mArray);
		this.mItemCount = pOriginal.mItemCount;
		this.mRemovalMode = pOriginal.mRemovalMode;
	}

	@SuppressWarnings("unchecked")
	public JcList (T... pArray) {
		// Null or empty input leaves a zero-length array; the first add then grows it straight to
		// START_SIZE, because checkResize takes the larger of length and START_SIZE.
		if (pArray == null || pArray.length < 1) {
			mArray = (T[]) new Object[0];
			mItemCount = 0;
		} else {
			mArray = JcUArray.copyOf(pArray);
			mItemCount = pArray.length;
		}
	}

	@SuppressWarnings("unchecked")
	public JcList(T[] pArray, int pOffset, int pLength) {
		// Unlike the varargs constructor, empty input here gets START_SIZE capacity; otherwise the
		// range is checked and exactly pLength elements are copied, so capacity equals count.
		if (pArray == null || pArray.length < 1 || pLength < 1) {
			mArray = (T[]) new Object[START_SIZE];
			mItemCount = 0;
		} else {
			JcUArray.ensureValid(pArray, pOffset, pLength);
			mArray = (T[]) new Object[pLength];
			System.arraycopy(pArray, pOffset, mArray, 0, pLength);
			mItemCount = pLength;
		}
	}

	public JcList (Iterable<T> pItems) {
		this();
		for (final T t : pItems)
			addItem(t);
	}

	public JcList (Collection<T> pItems) {
		// Capacity is preset to the collection size so the adds below need no resize; an empty
		// collection gives capacity 0.
		this(pItems.size());
		for (final T t : pItems)
			addItem(t);
	}

	public JcList (Enumeration<T> pItems) {
		this();
		while (pItems.hasMoreElements())
			addItem(pItems.nextElement());
	}

	@SuppressWarnings("unchecked")
	public JcList (int pInitialSize) {
		mArray = (T[]) new Object[pInitialSize];
		mItemCount = 0;
	}

	public JcList() {
		this(START_SIZE);
	}

	private void checkResize(int pNeededSize) {
		if (pNeededSize > mArray.length) {
			// Example: capacity 36 with 100 slots needed grows 36 to 72 to 144; only the first
			// mItemCount slots are copied into the new array.
			int newSize = Math.max(mArray.length, START_SIZE);
			while (newSize < pNeededSize) {
				newSize *= 2;
			}
			final Object[] newArray = new Object[newSize];
			System.arraycopy(mArray, 0, newArray, 0, mItemCount);
			mArray = (T[]) newArray;
		}
	}

	@Override
	public void setRemovalMode(JcListRemovalMode pRemovalMode) {
		mRemovalMode = pRemovalMode;
	}

	@Override
	public JcListRemovalMode getRemovalMode() {
		return mRemovalMode;
	}

	@Override
	public JcList_Iterator<T> getIterator() {
		return new JcList_Iterator<>(this);
	}

	@Override
	public int getItemCount() {
		return mItemCount;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <U> U[] toArray(U... a) {
		// With null the copy keeps the backing array's runtime type; with a short array a new
		// array of the caller's type is made; otherwise the items are copied in and the slot after
		// the last one is set to null.
		if (a == null)
			return Arrays.copyOf(mArray, mItemCount, (Class<? extends U[]>) mArray.getClass());
		if (a.length < mItemCount)
			return Arrays.copyOf(mArray, mItemCount, (Class<? extends U[]>) a.getClass());

		System.arraycopy(mArray, 0, a, 0, mItemCount);
		if (a.length > mItemCount)
			a[mItemCount] = null;
		return a;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <U> U[] toArray(Class<U> pClassInArray) {
		// The array is sized exactly to mItemCount, so toArray fills it without writing a trailing
		// null.
		final U[] ret = (U[]) Array.newInstance(pClassInArray, mItemCount);
		return toArray(ret);
	}

	@Override
	public boolean isEmpty() {
		if (mItemCount < 1)
			return true;
		return false;
	}

	@Deprecated
	@Override
	public List<T> getSubList(int pFromIndex, int pToIndex) {
		throw new JcXNotImplementedException();
	}

	@Override
	public Iterator<T> iterator() {
		return getIterator();
	}

	@Override
	public JcList_Collection<T> getCollectionAdapter() {
		return new JcList_Collection<>(this);
	}

	@Override
	public void copyTo(Collection<T> pCollection) {
		pCollection.addAll(getCollectionAdapter());
	}

	@Override
	public boolean addItem(T pItem) {
		checkResize(mItemCount + 1);
		mArray[mItemCount++] = pItem;
		return true;
	}

	@Override
	public boolean addItems(T... pItems) {
		if (pItems == null || pItems.length < 1)
			return false;

		// The whole batch is made to fit with one resize before copying.
		checkResize(mItemCount + pItems.length);
		for (final T t : pItems)
			mArray[mItemCount++] = t;
		return true;
	}

	@Override
	public boolean addItems(Collection<? extends T> pItems) {
		if (pItems == null || pItems.size() < 1)
			return false;

		checkResize(mItemCount + pItems.size());
		for (final T t : pItems)
			mArray[mItemCount++] = t;
		return true;
	}

	@Override
	public boolean addItems(Iterable<? extends T> pItems) {
		if (pItems == null)
			return false;
		boolean changed = false;
		for (final T t : pItems) {
			addItem(t);
			changed = true;
		}
		return changed;
	}

	@Override
	public boolean addItems(int pIndex, Collection<? extends T> pItems) {
		if (pIndex < 0)
			throw new IllegalArgumentException("Index must be greater or equal to zero!");

		if (pItems == null || pItems.size() < 1)
			return false;

		// Inserting past the end leaves a gap of nulls, which is counted with the inserted items.
		final int maxIndex = Math.max(mItemCount, pIndex) + pItems.size();
		checkResize(maxIndex);

		// Example: count 4, index 1, two items: elements 1 to 3 move to 3 to 5, the items go to 1
		// and 2, and the count becomes 6.
		if (pIndex <= mItemCount) {
			// shift items
			final int itemsToCopy = mItemCount - pIndex;
			System.arraycopy(mArray, pIndex, mArray, pIndex + pItems.size(), itemsToCopy);
		} else {
			// Slots past mItemCount can still hold references left by removeAllItems, so the gap
			// is cleared explicitly.
			Arrays.fill(mArray, mItemCount, pIndex, null);
		}
		// do insert
		int index = pIndex;
		for (final T t : pItems)
			mArray[index++] = t;

		// adjust
		mItemCount = maxIndex;
		return true;
	}

	@Override
	public boolean addItem(int pIndex, T pItem) {
		if (pIndex < 0)
			throw new IllegalArgumentException("Index must be greater or equal to zero!");

		// Same layout rules as the collection insert: count 2 with index 4 gives nulls at 2 and 3,
		// the item at 4, and count 5.
		final int maxIndex = Math.max(mItemCount, pIndex) + 1;
		checkResize(maxIndex);

		if (pIndex <= mItemCount) {
			// shift items
			final int itemsToCopy = mItemCount - pIndex;
			System.arraycopy(mArray, pIndex, mArray, pIndex + 1, itemsToCopy);
		} else {
			Arrays.fill(mArray, mItemCount, pIndex, null);
		}
		// do insert
		mArray[pIndex] = pItem;

		// adjust
		mItemCount = maxIndex;
		return true;
	}

	@Override
	public boolean addItemUnique(T pItem) {
		// Uniqueness is checked with Objects.equals by a linear scan, so each unique add costs
		// time proportional to the list size.
		if (containsItem(pItem))
			return false;
		return addItem(pItem);
	}

	public int addItemsUnique(Iterable<T> pItems) {
		int counter = 0;
		for (final T t : pItems) {
			final boolean done = addItemUnique(t);
			if (done)
				counter++;
		}
		return counter;
	}

	public int addItemsUnique(T... pItems) {
		if (pItems == null || pItems.length < 1)
			return 0;
		int counter = 0;
		for (final T t : pItems) {
			final boolean done = addItemUnique(t);
			if (done)
				counter++;
		}
		return counter;
	}

	public T addItemReplace(T pItem, BiPredicate<T, T> pIdentityPredicate) {
		// collect index of first instance of equal item
		final int oldItemIndex = getIndexOf(pItem, pIdentityPredicate);
		if (oldItemIndex == -1) {
			addItem(pItem);
			// Null is returned both after an append and when the replaced element was itself null.
			return null;
		}
		// swap()
		final T ret = getItem(oldItemIndex);
		setItem(oldItemIndex, pItem);
		return ret;
	}

	@Override
	public boolean setItems(T... pItems) {
		// The result is true if the list had items before or any new items were added.
		boolean changed = removeAllItems();
		changed |= addItems(pItems);
		return changed;
	}

	@Override
	public boolean setItems(Collection<T> pItems) {
		boolean changed = removeAllItems();
		changed |= addItems(pItems);
		return changed;
	}

	@Override
	public boolean setItems(Iterable<? extends T> pItems) {
		boolean changed = removeAllItems();
		changed |= addItems(pItems);
		return changed;
	}

	@Override
	public T setItem(int pIndex, T pItem) {
		// Bounds are checked only by the Java array, against its capacity rather than mItemCount;
		// getItemSafe is the variant that checks the count.
		final T old = mArray[pIndex];
		mArray[pIndex] = pItem;
		return old;
	}

	@Override
	public T getItem(int pIndex) {
		return mArray[pIndex];
	}

	public T getFirstItem() {
		if (getItemCount() < 1)
			return null;
		return getItem(0);
	}

	public T getLastItem() {
		if (getItemCount() < 1)
			return null;
		return getItem(getItemCount() - 1);
	}

	@Override
	@SuppressWarnings("null")
	public T getItem(JcULambda.JcIndexedPredicate<T> pPredicate) {
		for (int i = 0; i < mItemCount; i++) {
			final T item = mArray[i];
			final boolean ok = pPredicate.run(item, i);
			if (ok)
				return item;
		}
		return null;
	}

	public T getItem(T pItem, BiPredicate<T, T> pIdentityPredicate) {
		final int index = getIndexOf(pItem, pIdentityPredicate);
		if (index == -1)
			return null;
		return getItem(index);
	}

	@Override
	public T getItemSafe(int pIndex) {
		// Out-of-range indices give null, which cannot be told apart from a stored null.
		if (pIndex < 0 || mItemCount <= pIndex)
			return null;
		return getItem(pIndex);
	}

	@Override
	public JcList<T> getItems(int pMinIndex, int pMaxIndex) {
		// Both bounds are inclusive: min 2 and max 5 give 4 items.
		final int newSize = (pMaxIndex - pMinIndex) + 1;
		final JcList<T> ret = new JcList<>(newSize);
		System.arraycopy(mArray, pMinIndex, ret.mArray, 0, newSize);
		ret.mItemCount = newSize;
		return ret;
	}

	@SuppressWarnings("null")
	@Override
	public T removeItem(int pIndex) {

		final T ret = mArray[pIndex];
		switch (mRemovalMode) {
			case FAST:
				// FAST example: [a,b,c,d] removing index 1 gives [a,d,c]; KEEP_ORDER gives
				// [a,c,d]. Removing the last index copies it onto itself before the slot is
				// cleared.
				mArray[pIndex] = mArray[--mItemCount];
				mArray[mItemCount] = null;
				break;
			case KEEP_ORDER:
				if (pIndex < mItemCount - 1) {
					System.arraycopy(this.mArray, pIndex + 1, this.mArray, pIndex, mItemCount - pIndex - 1);
				}
				mArray[--mItemCount] = null;
				break;
			default:
				throw new JcXNotImplementedCaseException(mRemovalMode);
		}

		return ret;
	}

	private T removeItem(Predicate<T> pPredicate, boolean pCompletely) {
		T removed = null;
		// Scanning backward keeps removal from skipping anything: FAST fills slot i with the last
		// element, which has already been tested, and KEEP_ORDER shifts already tested elements
		// left. A single removal therefore takes the highest-index match, and a complete removal
		// returns the lowest-index match.
		for (int i = mItemCount - 1; i >= 0; i--) {
			final T t = mArray[i];
			if (pPredicate.test(t)) {
				removed = removeItem(i); // retreive old item
				if (!pCompletely)
					return removed;
			}
		}
		return removed;
	}

	@Override
	public T removeItem(Object pItem) {
		// Only the last occurrence is removed, because the backward scan stops at its first hit.
		return removeItem(p -> Objects.equals(p, pItem), false);
	}

	/**
	 * @return the last removed item
	 */
	@Override
	public T removeItem(T pItem, boolean pCompletely) {
		return removeItem(p -> Objects.equals(p, pItem), pCompletely);
	}

	@Override
	public T removeItem(Predicate<T> pPredicate) {
		return removeItem(pPredicate, false);
	}

	// COMPLETELY BY CONTRACT!
	/**
	 * @return the last removed item
	 */
	@Override
	public T removeItems(T... pItems) {
		if (pItems == null || pItems.length < 1)
			return null;
		T removed = null;
		// Each value has every occurrence removed, and only the result for the final argument is
		// returned; null also results when that value was absent.
		for (final T t : pItems)
			removed = removeItem(t, true);
		return removed;
	}

	@Override
	public boolean removeItems(Iterable<? extends T> pItems) {
		if (pItems == null)
			return false;
		boolean removed = false;
		for (final T t : pItems) {
			final T item = removeItem(t, true);
			// The flag depends on a non-null return, so removing stored nulls does not set it.
			removed |= item != null;
		}
		return removed;
	}

	// COMPLETELY BY CONTRACT!
	@Override
	public T removeItems(Predicate<T> pPredicate) {
		return removeItem(pPredicate, true);
	}

	@Override
	public boolean removeAllItems() {
		// Only the count is reset; old references stay in the array until later adds or inserts
		// overwrite them.
		final boolean ret = mItemCount > 0;
		mItemCount = 0;
		return ret;
	}

	@Override
	public boolean retainItems(Iterable<?> pItems) {
		// The retained values are copied into a JcList so membership uses Objects.equals; the
		// result is true when any element was removed.
		final JcList<Object> retained = new JcList<>();
		for (final Object object : pItems)
			retained.addItem(object);
		final int oldCount = mItemCount;
		removeItem(p -> !retained.containsItem(p), true);
		return oldCount != mItemCount;
	}

	@SuppressWarnings("null")
	public int getIndexOf(T pItem, BiPredicate<T, T> pIdentityPredicate) {
		for (int i = 0; i < mItemCount; i++) {
			if (pIdentityPredicate.test(pItem, mArray[i]))
				return i;
		}
		return -1; // Element not in list
	}

	@SuppressWarnings({ "null" })
	@Override
	public int getIndexOf(Object pItem) {
		for (int i = 0; i < mItemCount; i++) {
			if (Objects.equals(pItem, mArray[i]))
				return i;
		}
		return -1; // Element not in list
	}

	@SuppressWarnings({ "null" })
	@Override
	public int getLastIndexOf(Object pItem) {
		for (int i = mItemCount - 1; i >= 0; i--) {
			if (Objects.equals(pItem, mArray[i]))
				return i;
		}
		return -1; // Element not in list
	}

	@SuppressWarnings("null")
	@Override
	public int getIndexOf(JcULambda.JcLambda_TrBool<T> pLambda) {
		for (int i = 0; i < getItemCount(); i++) {
			final T item = getItem(i);
			final boolean ok = pLambda.run(item);
			if (ok)
				return i;
		}
		return -1;
	}

	@Override
	public JcList_int getIndicesOf(JcULambda.JcLambda_TrBool<T> pLambda) {
		// Matching indices are collected in ascending order.
		final JcList_int ret = new JcList_int();
		for (int i = 0; i < getItemCount(); i++) {
			final T item = getItem(i);
			final boolean ok = pLambda.run(item);
			if (ok)
				ret.addItem(i);
		}
		return ret;
	}

	@Override
	public boolean containsItem(Object pItem) {
		if (getIndexOf(pItem) >= 0)
			return true;
		return false;
	}

	@Override
	public boolean containsItem(Predicate<T> pPredicate) {
		for (int i = 0; i < getItemCount(); i++) {
			final T item = getItem(i);
			final boolean ok = pPredicate.test(item);
			if (ok)
				return true;
		}
		return false;
	}

	@Override
	public boolean containsItems(Collection<?> pItems) {
		// An empty collection gives true; each lookup is a linear scan.
		for (final Object item : pItems) {
			final boolean contains = containsItem(item);
			if (!contains)
				return false;
		}
		return true;
	}

	@Override
	public boolean containsItems(Predicate<T> pPredicate) {
		// True only if every element matches, and true for an empty list.
		for (int i = 0; i < this.getItemCount(); i++) {
			final T item = this.getItem(i);
			final boolean ok = pPredicate.test(item);
			if (!ok)
				return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return toString(", ");
	}

	public String toString(String pSeparator) {
		return JcUStringBuilder.buildFromIterable(pSeparator, this);
	}

	@Override
	public JcList<T> clone() {
		return new JcList<>(this);
	}

	@SuppressWarnings("null")
	public static void main(String[] args) {
		final JcList<String> l = new JcList<>();
		l.addItems("Haha", "lol");
		final String[] arr = l.toArray(new String[0]);
		call(arr);
		call();
	}

	private static <T> void call(T... pI) {
		System.out.println("JcList.call() " + ((pI == null) ? "[null]" : pI.length));
	}

	public ArrayList<T> sort(Comparator<T> pComparator) {
		// Returns a new sorted ArrayList, leaving this list's order unchanged.
		final ArrayList<T> ret = new ArrayList<>(getItemCount());
		for (final T t : this) {
			ret.add(t);
		}
		Collections.sort(ret, pComparator);
		return ret;
	}

	public JcListModel<T> getListModel() {
		return new JcListModel<>(this);
	}

	public void removeFirstItem() {
		// Under FAST mode this moves the last element to index 0.
		this.removeItem(0);
	}

	public void removeLastItem() {
		this.removeItem(this.getItemCount() - 1);
	}

	public ArrayList<T> toArrayList() {
		// Copies only the live elements, from index 0 up to mItemCount-1, in order.
		final ArrayList<T> ret = new ArrayList<>(mItemCount);
		for (int i=0; i < this.mItemCount; i++)
			ret.add(this.mArray[i]);
		return ret;
	}

}
