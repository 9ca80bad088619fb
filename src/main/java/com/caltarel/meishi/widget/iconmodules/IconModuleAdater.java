/*
 * Base adapter for icon modules: it inflates a default icon-and-title layout per item and caches
 * those two child views in a Holder stored as the view's tag. Subclasses fill each item through
 * onBindView. After ModulesLayout measures a module, onMeasureModule pads the icon by a quarter of
 * the module width on every side.
 */
package com.caltarel.meishi.widget.iconmodules;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.widget.image.WebImageView;

import java.util.List;

public abstract class IconModuleAdater<T> extends ModuleAdapter<T> {
    public IconModuleAdater(Context context, List<T> itemList) {
        super(context, itemList);
    }

    @Override
    protected void onMeasureModule(View child, int width, int height, int position) {
        // Depends on the Holder tag that getView set; a child created elsewhere would have no
        // Holder.
        Holder holder = ((Holder) child.getTag());
        // For a width of 200, each side gets 50 px of padding, which leaves 100 px of width for
        // the icon image.
        holder.mIcon.setPadding(width / 4, width / 4, width / 4, width / 4);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_icon_module_view_default, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = ((Holder) convertView.getTag());
        }
        onBindView(position, getItem(position), convertView,
                holder.mIcon, holder.mTitle);
        return convertView;
    }

    protected abstract void onBindView(int position, T t, View view, WebImageView mIcon, TextView mTitle);

    class Holder {
        TextView mTitle;
        WebImageView mIcon;

        Holder(View view) {
            // Found through the framework ids android.R.id.title and android.R.id.icon, so the
            // inflated layout must use those ids.
            mTitle = (TextView) view.findViewById(android.R.id.title);
            mIcon = (WebImageView) view.findViewById(android.R.id.icon);
        }
    }
}
