/*
 * Holds the values SwipeMenuView.bindMenu reads to build one button, with each getter feeding one
 * setting of a TextView or its layout parameters.
 */
package com.caltarel.meishi.widget.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * One button of a swipe menu: text, icon, background, width (pixels, or WRAP_CONTENT) and height.
 */
public class SwipeMenuItem {

    private final Context mContext;
    private CharSequence mText;
    /**
     * ARGB colour with full alpha.
     */
    private int mTextColor = 0xffffffff;
    /**
     * In scaled pixels; SwipeMenuView applies it with COMPLEX_UNIT_SP.
     */
    private int mTextSize = 16;
    private Drawable mIcon;
    /**
     * ARGB background colour with full alpha.
     */
    private int mBackgroundColor = 0xffff3b30;
    /**
     * Used directly as the button's layout width.
     */
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public CharSequence getText() {
        return mText;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getTextSize() {
        return mTextSize;
    }

    /**
     * Shown above the text when not null.
     */
    public Drawable getImage() {
        return mIcon;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
