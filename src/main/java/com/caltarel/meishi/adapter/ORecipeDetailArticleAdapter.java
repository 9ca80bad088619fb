/*
 * Shows each paragraph of an article as one plain text row made by TextRows. The rows come from
 * the list given to the constructor, and a null list becomes an empty one.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltarel.meishi.mode.ORecipeDetailArticleFragmentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Paragraphs of an official article: a paragraph title (dt) and/or text (d).
 */
public class ORecipeDetailArticleAdapter extends BaseAdapter {

    private final Context context;
    private final List<ORecipeDetailArticleFragmentInfo> list;

    public ORecipeDetailArticleAdapter(Context context, List<ORecipeDetailArticleFragmentInfo> list) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so later changes to it show after
        // notifyDataSetChanged.
        this.list = list != null ? list : new ArrayList<ORecipeDetailArticleFragmentInfo>();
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
        TextView tv = TextRows.row(context, convertView, false);
        ORecipeDetailArticleFragmentInfo info = list.get(position);
        StringBuilder text = new StringBuilder();
        if (info.dt != null && info.dt.length() > 0) {
            text.append(info.dt);
        }
        if (info.d != null && info.d.length() > 0) {
            // The newline goes in only when a title was written. A row with dt "Step 1" and d
            // "Wash" reads "Step 1\nWash", one with only d shows just d, and one with neither
            // shows empty.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(info.d);
        }
        tv.setText(text);
        return tv;
    }
}
