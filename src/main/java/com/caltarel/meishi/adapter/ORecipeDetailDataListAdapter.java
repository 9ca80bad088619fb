/*
 * Lists the title of each item in the inherited list as a plain text row. The constructor copies
 * the given items in, and later updates go through change or appendData.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.mode.ORecipeDetailData;

import java.util.List;

/**
 * Recipes and articles of one tab of an official menu, each shown by its title.
 */
public class ORecipeDetailDataListAdapter extends MyBaseAdapter<ORecipeDetailData> {

    private final Context context;

    public ORecipeDetailDataListAdapter(Context context, List<ORecipeDetailData> data) {
        this.context = context;
        if (data != null) {
            list.addAll(data);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = TextRows.row(context, convertView, false);
        ORecipeDetailData data = list.get(position);
        // A null title shows as an empty row.
        tv.setText(data.title == null ? "" : data.title);
        return tv;
    }
}
