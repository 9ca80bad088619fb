/*
 * Lists a fixed array of option strings. The one whose text equals the value given to setSelect
 * gets the selected state and red text; every other row is drawn dark gray.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Choices of one recipe-filter condition (the craft; the other conditions extend it); the selected one is highlighted.
 */
public class FilterPopCraftAdapter extends BaseAdapter {

    private final Context context;
    private final String[] items;
    private String selected;

    public FilterPopCraftAdapter(Context context, String[] items) {
        this.context = context;
        // A null array becomes an empty one, so getCount returns zero and no row is drawn.
        this.items = items != null ? items : new String[0];
    }

    public void setSelect(String name) {
        selected = name;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = TextRows.row(context, convertView, true);
        tv.setText(items[position]);
        // Matching is by string equality, so a null selection, or a name not in items, highlights
        // no row.
        boolean isSelected = items[position].equals(selected);
        tv.setSelected(isSelected);
        tv.setTextColor(isSelected ? Color.parseColor("#FF5151") : Color.parseColor("#333333"));
        return tv;
    }
}
