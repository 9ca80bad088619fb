/*
 * bindMenu rebuilds one TextView per SwipeMenuItem and gives each button its index as its id.
 * bindMenuItemClickListener supplies the listener and the Closeable, and bindAdapterViewHolder
 * supplies the row's holder. onClick reads the holder's adapter position at tap time. Taps do
 * nothing until both the listener and the holder are bound.
 */
package com.caltarel.meishi.widget.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The button row of one side's swipe menu. A tap on a button tells the OnSwipeMenuItemClickListener
 * the menu (as Closeable), the row's adapter position, the button's index and the side (1 left,
 * -1 right).
 */
public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    private RecyclerView.ViewHolder mAdapterViewHolder;
    /**
     * The side value given to bindMenu, reported unchanged with each click.
     */
    private int mDirection;
    private Closeable mCloseable;
    private OnSwipeMenuItemClickListener mItemClickListener;

    public SwipeMenuView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void bindMenu(SwipeMenu swipeMenu, int direction) {
        // Cleared first so binding again does not stack buttons.
        removeAllViews();
        mDirection = direction;
        java.util.List<SwipeMenuItem> items = swipeMenu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView button = new TextView(getContext());
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            button.setGravity(Gravity.CENTER);
            button.setBackgroundColor(item.getBackgroundColor());
            if (item.getImage() != null) {
                button.setCompoundDrawablesWithIntrinsicBounds(null, item.getImage(), null, null);
            }
            // 16dp of horizontal padding on each side of every button.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    getResources().getDisplayMetrics());
            button.setPadding(pad, 0, pad, 0);
            // The id is the item's index, which onClick reports; ids repeat across different
            // menus.
            button.setId(i);
            button.setOnClickListener(this);
            addView(button, new LayoutParams(item.getWidth(), item.getHeight() == ViewGroup.LayoutParams.MATCH_PARENT
                    ? ViewGroup.LayoutParams.MATCH_PARENT : item.getHeight()));
        }
    }

    public void bindMenuItemClickListener(OnSwipeMenuItemClickListener itemClickListener, Closeable closeable) {
        mItemClickListener = itemClickListener;
        mCloseable = closeable;
    }

    public void bindAdapterViewHolder(RecyclerView.ViewHolder adapterViewHolder) {
        mAdapterViewHolder = adapterViewHolder;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null && mAdapterViewHolder != null) {
            // The position is read at click time, so it follows moves; RecyclerView gives
            // NO_POSITION (-1) for a holder whose item was removed.
            mItemClickListener.onItemClick(mCloseable, mAdapterViewHolder.getAdapterPosition(), v.getId(), mDirection);
        }
    }
}
