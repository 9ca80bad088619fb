/*
 * Holds the items of one side's menu for a swipe row, together with the row's view type and the
 * direction the items are laid out in. Items are added by mutating the list that getMenuItems
 * returns.
 */
package com.caltarel.meishi.widget.swipe;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of one side's swipe menu of a row, filled by a SwipeMenuCreator.
 */
public class SwipeMenu {

    /**
     * These reuse LinearLayout's orientation values, so they can be handed straight to
     * LinearLayout.setOrientation.
     */
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final SwipeMenuLayout mSwipeMenuLayout;
    private final int mViewType;
    private int mOrientation = HORIZONTAL;
    /**
     * The capacity of 2 only sizes the list at first; it grows as items are added.
     */
    private final List<SwipeMenuItem> mSwipeMenuItems = new ArrayList<>(2);

    public SwipeMenu(SwipeMenuLayout swipeMenuLayout, int viewType) {
        mSwipeMenuLayout = swipeMenuLayout;
        mViewType = viewType;
    }

    /**
     * Returns the live list, not a copy, so additions show up in this menu.
     */
    public List<SwipeMenuItem> getMenuItems() {
        return mSwipeMenuItems;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public int getViewType() {
        return mViewType;
    }
}
