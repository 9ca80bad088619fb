/*
 * Base adapter that answers count and item lookup straight from one held list, using each item's
 * position as its id.
 */
package com.caltarel.meishi.widget.flexbox;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：flexbox列表的适配器基类，持有数据列表
 */
public abstract class FlexboxAdapter<T> extends BaseAdapter {

    protected List<T> mItems;

    public FlexboxAdapter(List<T> items) {
        // A null list becomes an empty one, so getCount and getItem never see null.
        mItems = items == null ? new ArrayList<T>() : items;
    }

    public List<T> getItems() {
        return mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
