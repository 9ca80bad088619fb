/*
 * Vertical, centered LinearLayout holding an icon above a title, with both child views coming from
 * XML inflation. onFinishInflate requires one or two children, keeps the ImageView as the icon and
 * the TextView as the title, and throws if there is no ImageView. The setters act only when their
 * child was found, so a view without a title ignores title calls.
 */
package com.caltarel.meishi.widget.iconmodules;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 不规则功能组件，由两部分组成，icon和标题
 */
public class IconModuleView extends LinearLayout{
    private static final int ID_ICON = android.R.id.icon;
    private static final int ID_TITLE = android.R.id.title;
    private ImageView mIconView;
    private TextView mTitleView;


    public IconModuleView(Context context) {
        this(context, null);
    }

    public IconModuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
    }

    /**
     * Sets width and height to the same pixel value, so 48 gives a 48×48 icon; the cast requires
     * LinearLayout params, which an inflated child of this view has.
     */
    public void setIconSide(int iconSize){
        if (mIconView != null) {
            LayoutParams params = (LayoutParams)mIconView.getLayoutParams();
            params.width = iconSize;
            params.height = iconSize;
            mIconView.setLayoutParams(params);
        }
    }

    public void setIconUrl(String url){
    }

    /**
     * The size is taken in pixels, not sp, so 30 means 30 px.
     */
    public void setTitleTextSize(int titleTextSize){
        if (mTitleView!= null){
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleTextSize);
        }
    }

    public void setTitle(String title){
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Zero children, or more than two, are rejected.
        if (getChildCount() == 0 || getChildCount() >2)
            throw new IllegalStateException();

        // If two children have the same type, the later one is kept.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageView)
                mIconView = (ImageView) child;

            if (child instanceof TextView)
                mTitleView = (TextView) child;

        }

        if (mIconView == null){
            throw new IllegalStateException("IconView should be inflate!!!");
        }

    }
}
