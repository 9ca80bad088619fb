/*
 * Shows each word record as one text row holding its t field, in list order.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltarel.meishi.mode.MaterialHotWordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot or suggested ingredient words of the shopping list (each word's text is t).
 */
public class MaterialHotWordsAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Public and held by reference, so callers can change the list directly. They must then call
     * notifyDataSetChanged for the rows to follow.
     */
    public List<MaterialHotWordInfo> records;

    public MaterialHotWordsAdapter(Context context, List<MaterialHotWordInfo> records) {
        this.context = context;
        // A null list becomes an empty one, so the adapter shows no rows instead of failing in
        // getCount.
        this.records = records != null ? records : new ArrayList<MaterialHotWordInfo>();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = TextRows.row(context, convertView, false);
        tv.setText(records.get(position).t);
        return tv;
    }
}
