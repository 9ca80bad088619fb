package com.caltarel.meishi.widget.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: text, icon, background, width (pixels, or WRAP_CONTENT) and height.
 */
public class SwipeMenuItem {

    private final Context mContext;
    private CharSequence mText;
    private int mTextColor = 0xffffffff;
    private int mTextSize = 16;
    private Drawable mIcon;
    private int mBackgroundColor = 0xffff3b30;
    private int mWidth = -2;
    private int mHeight = -1;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public SwipeMenuItem setText(CharSequence text) {
        mText = text;
        return this;
    }

    public CharSequence getText() {
        return mText;
    }

    public SwipeMenuItem setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public SwipeMenuItem setTextSize(int sp) {
        mTextSize = sp;
        return this;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public SwipeMenuItem setImage(Drawable icon) {
        mIcon = icon;
        return this;
    }

    public Drawable getImage() {
        return mIcon;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    public int getWidth() {
        return mWidth;
    }

    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }

    public int getHeight() {
        return mHeight;
    }
}
