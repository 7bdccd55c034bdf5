/*
 * Exposes a JcList to Swing list components by reading the size and each element from the wrapped
 * list on every call, so it holds no copy of its own.
 */
package jc.lib.collection.list;

import javax.swing.AbstractListModel;

public class JcListModel<T> extends AbstractListModel<T> {

	private static final long serialVersionUID = -1893406213527338152L;

	private final JcList<T> mList;

	public JcListModel(JcList<T> pList) {
		mList = pList;
	}

	@Override
	public int getSize() {
		return mList.getItemCount();
	}

	@Override
	public T getElementAt(int pIndex) {
		return mList.getItem(pIndex);
	}
}
