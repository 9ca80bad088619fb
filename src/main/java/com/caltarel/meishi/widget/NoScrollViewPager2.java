package com.caltarel.meishi.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping between pages can be switched off (setIsSlide(false, appBar)); pages
 * still change through setCurrentItem. While swiping is off the pager leaves drags to its parents
 * (the app bar above it).
 */
public class NoScrollViewPager2 extends ViewPager {

    private boolean mIsSlide = true;
    private AppBarLayout mAppBarLayout;

    public NoScrollViewPager2(Context context) {
        super(context);
    }

    public NoScrollViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsSlide(boolean isSlide, AppBarLayout appBarLayout) {
        mIsSlide = isSlide;
        mAppBarLayout = appBarLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While swiping is off, the pager never claims a gesture, so its children and parents keep
        // the touch stream.
        return mIsSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the touches unconsumed, so they go on to the parents.
        return mIsSlide && super.onTouchEvent(ev);
    }
}
