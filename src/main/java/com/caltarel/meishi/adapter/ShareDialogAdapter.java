/*
 * Shows each share target's name as a centred text row. The names are read from a public list that
 * callers may replace or change, after which they must call notifyDataSetChanged.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltarel.meishi.mode.ShareDialogItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Share targets of the share dialog grid, each shown by its name.
 */
public class ShareDialogAdapter extends BaseAdapter {

    private final Context context;
    public List<ShareDialogItemInfo> list;

    public ShareDialogAdapter(Context context, List<ShareDialogItemInfo> list) {
        this.context = context;
        // A null list becomes an empty one, so getCount starts at 0 instead of failing.
        this.list = list != null ? list : new ArrayList<ShareDialogItemInfo>();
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
        tv.setText(list.get(position).name);
        return tv;
    }
}
