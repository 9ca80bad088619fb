/*
 * onCreateViewHolder passes the shared inflater on to the subclass's three-argument version.
 * onBindViewHolder hands the adapter, the position and the item to holder.bind. Every mutation
 * changes mList first and then notifies RecyclerView. Only insertRange with animate reports a
 * precise range; the other mutations, apart from change, redraw the whole list.
 */
package com.caltarel.meishi.widget.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list it owns: subclasses create ViewHolderPlus rows, the adapter
 * binds each row to its item and keeps the list (insertRange, insert, delete, change, clear).
 */
public abstract class AdapterPlus<T> extends RecyclerView.Adapter<ViewHolderPlus<T>> implements IAdapterPlus<T> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * getList returns this same list, so outside edits need a notify call to show.
     */
    private final List<T> mList = new ArrayList<>();

    public AdapterPlus(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Builds the row holder for viewType.
     */
    public abstract ViewHolderPlus<T> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater);

    @Override
    public ViewHolderPlus<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType, mInflater);
    }

    @Override
    public void onBindViewHolder(ViewHolderPlus<T> holder, int position) {
        holder.bind(this, position, getItemObject(position));
    }

    /**
     * Inflates a row layout for parent without attaching it.
     */
    public View createView(@LayoutRes int layoutId, ViewGroup parent) {
        return mInflater.inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItemObject(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public List<T> getList() {
        return mList;
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends the items; with animate the new rows are announced as inserted, otherwise the whole
     * list is redrawn.
     */
    public void insertRange(List<? extends T> items, boolean animate) {
        // A null or empty list still triggers a full redraw.
        if (items == null || items.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        // The start is taken before addAll. For example, 5 items plus 3 new ones gives
        // notifyItemRangeInserted(5, 3).
        int start = getItemCount();
        mList.addAll(items);
        if (animate) {
            notifyItemRangeInserted(start, items.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public void insertRange(List<? extends T> items) {
        insertRange(items, false);
    }

    public void insert(int position, T item) {
        // Position must be between 0 and the size, or ArrayList throws IndexOutOfBoundsException.
        mList.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * Removes the item at position of the list.
     */
    public void delete(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void delete(T item) {
        // indexOf uses equals, so only the first equal item is removed.
        int position = mList.indexOf(item);
        if (position >= 0) {
            delete(position);
        }
    }

    /**
     * Redraws the row of the item at position of the list.
     */
    public void change(int position) {
        // The list is not touched and the position is not checked.
        notifyItemChanged(position);
    }
}
