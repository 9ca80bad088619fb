package com.caltarel.meishi.widget.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * AdapterPlus with an optional header row at the top: positions of the list are shifted by one
 * while isHasHeader() is true. Item view types come from getRealItemViewType (by list index).
 */
public abstract class HeaderAdapter<T> extends AdapterPlus<T> {

    /**
     * Integer.MIN_VALUE keeps the header type apart from the item types getRealItemViewType
     * returns.
     */
    public static final int TYPE_HEADER = Integer.MIN_VALUE;

    public HeaderAdapter(Context context) {
        super(context);
    }

    public boolean isHasHeader() {
        return false;
    }

    public int getHeaderCount() {
        return isHasHeader() ? 1 : 0;
    }

    /**
     * Subclasses that return true from isHasHeader supply the header's holder here.
     */
    public ViewHolderPlus<T> onCreateHeaderHolder(ViewGroup parent, LayoutInflater inflater) {
        return null;
    }

    public abstract ViewHolderPlus<T> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater);

    /**
     * View type of the item at index position of the list.
     */
    public int getRealItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHasHeader() && position == 0) {
            return TYPE_HEADER;
        }
        // The adapter position is turned into a list index. For example, with a header, adapter
        // position 3 is list index 2.
        return getRealItemViewType(position - getHeaderCount());
    }

    @Override
    public ViewHolderPlus<T> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderHolder(parent, inflater);
        }
        return onCreateItemViewHolder(parent, viewType, inflater);
    }

    @Override
    public void onBindViewHolder(ViewHolderPlus<T> holder, int position) {
        if (isHasHeader() && position == 0) {
            // The header row is bound with position 0 and no item.
            holder.bind(this, position, null);
        } else {
            int index = position - getHeaderCount();
            // The holder receives the list index, not the adapter position.
            holder.bind(this, index, getList().get(index));
        }
    }

    @Override
    public int getItemCount() {
        return getList().size() + getHeaderCount();
    }

    /**
     * Item at adapter position (the header has none).
     */
    @Override
    public T getItemObject(int position) {
        // The adapter position becomes a list index. With a header, position 0 becomes -1 and
        // gives null.
        return super.getItemObject(position - getHeaderCount());
    }

    public void changeHeader() {
        if (isHasHeader()) {
            notifyItemChanged(0);
        }
    }

    @Override
    public void change(int position) {
        // Takes a list index and moves it past the header row.
        notifyItemChanged(position + getHeaderCount());
    }
}
