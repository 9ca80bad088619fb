/*
 * Horizontal, centered LinearLayout that wraps a single TextView created in code, so a tag label
 * needs no inflated layout. The two shorter constructors chain to the three-argument one, which
 * adds the child, and the text setters forward to that child.
 */
package com.caltarel.meishi.widget.flexbox;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 描述：flex tag view
 */

public class FlexTagView extends LinearLayout {
    private TextView mText;

    public FlexTagView(@NonNull Context context) {
        this(context, null);
    }

    public FlexTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexTagView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mText = new TextView(getContext());
        addView(mText);
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public void setText(@StringRes int strRes) {
        mText.setText(strRes);
    }

    public void setTextAppearance(int resId) {
        // Uses the overload that takes a Context, which is available on older API levels and
        // deprecated from API 23.
        mText.setTextAppearance(getContext(), resId);
    }

}
