/*
 * IconAdapter for IconModuleLayout that inflates the default icon-module layout for each position
 * and returns the IconModuleView found in it under the id layout1. Subclasses declare how to get
 * an icon url and a title for each item through the two abstract getters.
 */
package com.caltarel.meishi.widget.iconmodules;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.widget.image.WebImageView;

import java.util.List;

/**
 * 简单的模块适配器
 */
public abstract class SimpleIconModuleAdapter<T> extends IconModuleLayout.IconAdapter<T> {
    @BindView(android.R.id.icon)
    WebImageView mIconView;
    @BindView(android.R.id.title)
    TextView mTitleView;

    public SimpleIconModuleAdapter(Context context, List<T> itemList) {
        super(context, itemList);
    }

    public abstract String getIconUrl(T t, int position);

    public abstract String getTitle(T t, int position);

    @Override
    protected IconModuleView getIconView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The convertView is not reused, so each call inflates a new layout; the lookup by layout1
        // must find an IconModuleView or the cast throws.
        return (IconModuleView) inflater.inflate(com.jelkjh.meishi.R.layout.layout_icon_module_view_default, parent,
                false).findViewById(R.id.layout1);
    }

}
