package com.caltarel.meishi.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A horizontal row of TextView tabs; the selected one is drawn in the accent colour, the others in
 * grey (unless they have a colour state list of their own).
 */
public class TabTextGroup extends TabViewBase<TextView> {

    private static final int COLOR_SELECTED = 0xffff6633;
    private static final int COLOR_NORMAL = Color.GRAY;

    public TabTextGroup(Context context) {
        this(context, null);
    }

    public TabTextGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public boolean isInstanceOfChild(View v) {
        return v instanceof TextView;
    }

    @Override
    public void updateChildStyle(int currentSelectId) {
        // i is the tab's index in the tab list, which is the index setSelected receives.
        for (int i = 0; i < getCustomChildCount(); i++) {
            TextView tv = getCustomChildViewList().get(i);
            // A tab with a stateful colour list keeps it and follows the selected state that the
            // helper sets through View.setSelected.
            if (!tv.getTextColors().isStateful()) {
                tv.setTextColor(i == currentSelectId ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
    }
}
