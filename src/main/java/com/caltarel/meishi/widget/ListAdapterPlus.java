/*
 * Answers the adapter's count, item and id queries straight from the stored list.
 */
package com.caltarel.meishi.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/AdapterView adapter over a list of items; subclasses build the rows in getView.
 */
public abstract class ListAdapterPlus<T> extends BaseAdapter {

    private final Context mContext;
    private List<T> mList;

    public ListAdapterPlus(Context context, List<T> itemList) {
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0; otherwise the caller's list
        // itself is kept.
        mList = itemList != null ? itemList : new ArrayList<T>();
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when earlier items are added or removed.
        return position;
    }
}
