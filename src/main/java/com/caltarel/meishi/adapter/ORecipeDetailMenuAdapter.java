/*
 * Lists the tab names as centred text rows. The row at current_position is marked selected and
 * drawn in the highlight colour, and every other row in the default dark text colour.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltarel.meishi.mode.ORecipeDetailNavInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs (w = name) of an official menu; current_position is the highlighted one.
 */
public class ORecipeDetailMenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<ORecipeDetailNavInfo> list;
    /**
     * Read in every getView, so after changing it the caller must call notifyDataSetChanged for
     * the highlight to move. The default 0 highlights the first tab, and a value outside
     * 0..getCount()-1 highlights none.
     */
    public int current_position = 0;

    public ORecipeDetailMenuAdapter(Context context, List<ORecipeDetailNavInfo> list) {
        this.context = context;
        this.list = list != null ? list : new ArrayList<ORecipeDetailNavInfo>();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = TextRows.row(context, convertView, true);
        tv.setText(list.get(position).w);
        boolean current = position == current_position;
        tv.setSelected(current);
        // Both colours are set on every call because a recycled row may still carry the highlight
        // of the tab it showed before.
        tv.setTextColor(current ? Color.parseColor("#FF5151") : Color.parseColor("#333333"));
        return tv;
    }
}
