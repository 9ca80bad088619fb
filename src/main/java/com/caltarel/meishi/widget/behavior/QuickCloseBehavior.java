/*
 * Makes an AppBarLayout end up fully expanded or collapsed instead of following scroll deltas.
 * onTouchEvent judges drags on the bar itself by comparing the raw Y at release or cancel with the
 * start Y. A downward drag expands the bar and an upward one collapses it. For nested scrolls only
 * onNestedPreScroll does work: an upward content scroll that starts from the top of the list flags
 * a collapse, which onStopNestedScroll applies. The nested scroll and fling overrides skip the
 * stock handling.
 */
package com.caltarel.meishi.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ScrollingView;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class QuickCloseBehavior extends AppBarLayout.Behavior {

    /**
     * Target state for the end of a nested scroll; onNestedPreScroll only ever sets it to false.
     */
    private boolean expand = true;

    /**
     * Set when a pre-scroll has chosen a target state, so onStopNestedScroll acts only after such
     * a gesture; it is cleared once applied.
     */
    private boolean excutedPreScroll = false;


    float downY = 0;
    float upY = 0;
    /**
     * Makes the first MOVE of a gesture overwrite the DOWN position as the start point; it is
     * reset on UP or CANCEL.
     */
    boolean isMove = false;

    public QuickCloseBehavior() {
        super();
    }

    public QuickCloseBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        switch (ev.getAction()) {
            // CANCEL is handled like UP. Example: start 400 and release 250 give upY < downY, so
            // the bar collapses and super is skipped. Equal values reset both fields and fall
            // through to super.
            case MotionEvent.ACTION_CANCEL:
                isMove = false;
                upY = ev.getRawY();
                if (upY > downY) {
                    child.setExpanded(true);
                    downY = 0;
                    upY = 0;
                    return true;
                }
                if (upY < downY) {
                    child.setExpanded(false);
                    downY = 0;
                    upY = 0;
                    return true;
                }

                downY = 0;
                upY = 0;
                break;
            case MotionEvent.ACTION_UP:
                isMove = false;
                upY = ev.getRawY();
                if (upY > downY) {
                    child.setExpanded(true);
                    downY = 0;
                    upY = 0;
                    return true;
                }
                if (upY < downY) {
                    child.setExpanded(false);
                    downY = 0;
                    upY = 0;
                    return true;
                }

                downY = 0;
                upY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    downY = ev.getRawY();
                    isMove = true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        ScrollingView scrollingView = findScrollingTarget(target);

        // Positive dy with offset 0 means the list is at its top and being pushed further up.
        // Nothing is written to consumed, so the bar does not move here.
        if (scrollingView != null && (dy > 0 && scrollingView.computeVerticalScrollOffset() == 0)) {
            expand = false;
            excutedPreScroll = true;
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target) {
        if (excutedPreScroll) {
            abl.setExpanded(expand);
            excutedPreScroll = false;
        }
    }


    private ScrollingView findScrollingTarget(View view) {
        if (view instanceof ScrollingView) {
            return (ScrollingView) view;
        } else if (view instanceof ViewPager) {
            view = FlingBehavior.findCurrentPage((ViewPager) view);
        }
        if (view instanceof ViewGroup)
            for (int i = 0, z = ((ViewGroup) view).getChildCount(); i < z; i++) {
                ScrollingView scrollingView = findScrollingTarget(((ViewGroup) view).getChildAt(i));
                if (scrollingView != null) {
                    return scrollingView;
                }
            }

        return null;
    }
}
