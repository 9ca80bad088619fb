package com.caltarel.meishi.widget.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltarel.meishi.utils.eventlogs.EventManager;

import java.util.List;

/**
 * Row holder of an AdapterPlus: the adapter hands it the bound item, and subclasses fill their
 * views in onBinding.
 */
public class ViewHolderPlus<T> extends RecyclerView.ViewHolder {

    private T mItemObject;
    private AdapterPlus<T> mAdapter;

    public ViewHolderPlus(View itemView) {
        super(itemView);
    }

    /**
     * Called by the adapter for every bind; stores the item and adapter, then calls onBinding.
     */
    void bind(AdapterPlus<T> adapter, int position, T itemObject) {
        // Adapter and item are replaced on every bind, because a recycled holder shows a different
        // row each time.
        mAdapter = adapter;
        mItemObject = itemObject;
        onBinding(position, itemObject);
    }

    /**
     * Fills the row's views from the item at position.
     */
    public void onBinding(int position, T itemObject) {
    }

    public T getItemObject() {
        return mItemObject;
    }

    public void setItemObject(T itemObject) {
        // Changes only this holder's reference; the adapter's list keeps its item.
        mItemObject = itemObject;
    }

    public View getItemView() {
        return itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * The whole list of the adapter this row was last bound by (null before the first bind).
     */
    public List<T> getList() {
        return mAdapter != null ? mAdapter.getList() : null;
    }

    public AdapterPlus<T> getAdapter() {
        return mAdapter;
    }

    public void onEvent(String label) {
        // Events are logged with the context of the row's view.
        EventManager.getInstance().onEvent(getContext(), label);
    }

    public void onEvent(String id, String label) {
        EventManager.getInstance().onEvent(getContext(), id, label);
    }
}
