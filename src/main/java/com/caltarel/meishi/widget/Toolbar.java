/*
 * Builds its one child, a centred single-line black title, in the constructor; the setters and the
 * getter just pass through to that text view.
 */
package com.caltarel.meishi.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A plain title bar: the title is centred in it.
 */
public class Toolbar extends FrameLayout {

    private final TextView mTitleView;

    public Toolbar(Context context) {
        // Passes null attributes so both constructors build the title the same way.
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setSingleLine(true);
        // Wrap-content size with centre gravity keeps the title in the middle both ways instead of
        // filling the bar.
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitle(int resId) {
        mTitleView.setText(resId);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }
}
