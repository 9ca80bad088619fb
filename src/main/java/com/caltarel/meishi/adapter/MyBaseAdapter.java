/*
 * Keeps its rows in one public list that subclasses read in getView. change replaces the contents
 * and appendData adds to the end. Both call notifyDataSetChanged even when given null, so an
 * attached list view redraws either way.
 */
package com.caltarel.meishi.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of T that can be replaced (change) or extended (appendData).
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    public List<T> list = new ArrayList<T>();

    public void appendData(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void change(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so the same id can name a different item after change or
        // appendData.
        return position;
    }
}
