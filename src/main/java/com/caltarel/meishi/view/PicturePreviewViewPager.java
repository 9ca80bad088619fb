package com.caltarel.meishi.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The picture preview pager. With touch intercept off (setTouchIntercept(false)) it does not take
 * touches from its pages (a single picture, or a zoomable one, keeps them). Errors a pager can
 * raise on multi-touch gestures are swallowed.
 */
public class PicturePreviewViewPager extends ViewPager {

    private boolean mTouchIntercept = true;

    public PicturePreviewViewPager(Context context) {
        super(context);
    }

    public PicturePreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchIntercept(boolean touchIntercept) {
        mTouchIntercept = touchIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With intercept off, the pager neither steals nor handles touches, so swiping between
        // pages is off too.
        if (!mTouchIntercept) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchIntercept) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
