/*
 * Shows each phrase of the given array as one plain text row. getItem returns the phrase string
 * itself, so a click handler can read the chosen words from it.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Ready-made comment phrases to pick from.
 */
public class QuickCommentAdapter extends BaseAdapter {

    private final Context context;
    public final String[] data;

    public QuickCommentAdapter(Context context, String[] words) {
        this.context = context;
        // A null array becomes an empty one, so getCount returns 0 instead of failing; a non-null
        // array is held as given.
        this.data = words != null ? words : new String[0];
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public Object getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = TextRows.row(context, convertView, false);
        tv.setText(data[position]);
        return tv;
    }
}
