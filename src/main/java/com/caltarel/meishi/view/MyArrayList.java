/*
 * ArrayList that calls an optional listener with the new size after its add, addAll, remove,
 * removeAll, removeRange and clear overrides run.
 */
package com.caltarel.meishi.view;

import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings("serial")
public class MyArrayList<E> extends ArrayList<E> {
	/**
	 * Null until set, and each override checks for null first. Only one listener is held, so
	 * setting another replaces it.
	 */
	OnSizeChangeListener listener;

	public void setOnSizeChangeListener(OnSizeChangeListener listener) {
		this.listener = listener;
	}

	public interface OnSizeChangeListener {
		void OnSizeChange(int size);
	}

	@Override
	public boolean add(E object) {
		// The listener runs after the super call, so it sees the updated size; if the super call
		// throws, no notification is sent.
		boolean add = super.add(object);
		if (listener != null) {
			listener.OnSizeChange(size());
		}
		return add;
	}

	@Override
	public void add(int index, E object) {
		super.add(index, object);
		if (listener != null) {
			listener.OnSizeChange(size());
		}
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		boolean addAll = super.addAll(collection);
		if (listener != null) {
			listener.OnSizeChange(size());
		}
		return addAll;
	}

	@Override
	public boolean addAll(int index, Collection<? extends E> collection) {
		boolean addAll = super.addAll(index, collection);
		if (listener != null) {
			listener.OnSizeChange(size());
		}
		return addAll;
	}

	@Override
	public E remove(int index) {
		E remove = super.remove(index);
		if (listener != null) {
			listener.OnSizeChange(size());
		}
		return remove;
	}

	@Override
	public boolean remove(Object object) {
		// Fires even when the object was absent and the list is unchanged, reporting the same size
		// as before.
		boolean remove = super.remove(object);
		if (listener != null) {
			listener.OnSizeChange(size());
		}
		return remove;
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		boolean remove = super.removeAll(collection);
		if (listener != null) {
			listener.OnSizeChange(size());
		}
		return remove;
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		super.removeRange(fromIndex, toIndex);
		if (listener != null) {
			listener.OnSizeChange(size());
		}
	}

	@Override
	public void clear() {
		super.clear();
		if (listener != null) {
			// Reports 0 directly, since the list is empty after clearing.
			listener.OnSizeChange(0);
		}
	}

}
