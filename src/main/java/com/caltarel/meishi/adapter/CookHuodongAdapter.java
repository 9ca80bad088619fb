/*
 * Shows each event as one text row, marked with a check when joined, and makes the rows behave as
 * a single-choice list. The adapter owns a copy of the events. getList returns that copy, whose
 * isjoin flags hold the user's choice, and change replaces its contents.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltarel.meishi.mode.HuodongInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Events a new work can join; tapping a row toggles its isjoin (only one event is joined).
 */
public class CookHuodongAdapter extends BaseAdapter {

    private final Context context;
    private final List<HuodongInfo> list = new ArrayList<HuodongInfo>();

    public CookHuodongAdapter(Context context, List<HuodongInfo> list) {
        this.context = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public List<HuodongInfo> getList() {
        return list;
    }

    public void change(List<HuodongInfo> data) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView tv = TextRows.row(context, convertView, false);
        final HuodongInfo info = list.get(position);
        tv.setText((info.isjoin ? "✓ " : "") + (info.title == null ? "" : info.title));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is read before every flag is cleared. Tapping the joined event
                // therefore leaves none joined, and tapping another one moves the mark to it.
                boolean join = !info.isjoin;
                for (HuodongInfo other : list) {
                    other.isjoin = false;
                }
                info.isjoin = join;
                // Redraws every row, because clearing the flags can change rows other than the one
                // tapped.
                notifyDataSetChanged();
            }
        });
        return tv;
    }
}
