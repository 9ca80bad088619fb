/*
 * Shows Navigation items in rows whose highlight follows one shared index, mSelected. A tap on a
 * row stores its adapter position in mSelected, redraws every row, then passes the row's
 * getItemObject() to the registered listener. When a row is bound, onBinding compares its index
 * with mSelected to set the selected state and text color.
 */
package com.caltarel.meishi.ui.general;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.presentation.model.general.Navigation;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

/**
 * Horizontal strip of tags (navigations); the tapped tag becomes the selected one and is handed
 * to the listener. The first tag is selected after every new list.
 */
public class NavigationAdapter extends AdapterPlus<Navigation> {

    private static final int COLOR_SELECTED = Color.parseColor("#FF5151");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    /**
     * Adapter position of the highlighted row, read by every holder while binding. It starts at 0
     * and is not checked against the list size here.
     */
    private int mSelected = 0;

    private OnNavigationClickListener mListener;

    public NavigationAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<Navigation> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_navigation, parent, false));
    }

    @Override
    public void clear() {
        // Reset before super.clear() so rows bound from the next list start from position 0 rather
        // than an old index.
        mSelected = 0;
        super.clear();
    }

    public void setOnNavigationClickListener(OnNavigationClickListener listener) {
        mListener = listener;
    }

    class ItemViewHolder extends ViewHolderPlus<Navigation> {

        private final TextView mTitle;

        ItemViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.item_navigation_title);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition() gives NO_POSITION (-1) while the holder is being removed or
                // is not yet laid out; such a click is dropped rather than storing -1.
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                mSelected = position;
                // A full redraw is needed because the previously highlighted row must lose its
                // color too; moving from 0 to 3 rebinds both rows.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onNavigationClick(getItemObject());
                }
            });
        }

        @Override
        public void onBinding(int index, Navigation item) {
            mTitle.setText(item.getTitle());
            // Selected state and color follow the same flag, so a state-list background and the
            // text color always agree.
            boolean selected = index == mSelected;
            mTitle.setSelected(selected);
            mTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public interface OnNavigationClickListener {
        void onNavigationClick(Navigation navigation);
    }
}
