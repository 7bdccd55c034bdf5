/*
 * Adapts a JcList to java.util.Collection by delegating iteration and size to the list.
 * AbstractCollection builds read methods such as contains and toArray from those two.
 */
package jc.lib.collection.list;

import java.util.AbstractCollection;
import java.util.Iterator;

public class JcList_Collection<T> extends AbstractCollection<T> {

	private final JcList<T> mList;

	public JcList_Collection(JcList<T> pList) {
		mList = pList;
	}

	@Override
	public Iterator<T> iterator() {
		return mList.getIterator();
	}

	@Override
	public int size() {
		return mList.getItemCount();
	}
}
