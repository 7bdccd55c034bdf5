/*
 * Walks a JcList forward by index and reads the item count again on each hasNext call, so items
 * appended during iteration are still reached.
 */
package jc.lib.collection.list;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class JcList_Iterator<T> implements Iterator<T> {

	private final JcList<T> mList;
	/**
	 * Index of the next item to return; it starts at zero and only grows.
	 */
	private int mIndex;

	public JcList_Iterator(JcList<T> pList) {
		mList = pList;
	}

	@Override
	public boolean hasNext() {
		return mIndex < mList.getItemCount();
	}

	@Override
	public T next() {
		if (!hasNext())
			throw new NoSuchElementException();
		return mList.getItem(mIndex++);
	}
}
