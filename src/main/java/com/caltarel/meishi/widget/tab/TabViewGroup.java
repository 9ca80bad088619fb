package com.caltarel.meishi.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal tab bar whose every child is a tab (the main screen's bottom bar). Children keep
 * equal widths.
 */
public class TabViewGroup extends TabViewBase<View> {

    public TabViewGroup(Context context) {
        this(context, null);
    }

    public TabViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public boolean isInstanceOfChild(View v) {
        // Every child is a tab.
        return true;
    }

    @Override
    public void updateChildStyle(int currentSelectId) {
    }
}
