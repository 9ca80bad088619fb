/*
 * Adjusts how an AppBarLayout handles a fling that reaches it through CoordinatorLayout nested
 * scrolling. onNestedFling uses findScrollingTarget to find the scrolling view at or under the
 * fling target. Inside a ViewPager, that search steps only into the page it is showing, located by
 * findCurrentPage. The behavior then overrides the consumed flag before delegating to the stock
 * AppBarLayout.Behavior. When no scrolling view is found, the caller's flag passes through
 * unchanged.
 */
package com.caltarel.meishi.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ScrollingView;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public final class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX, float velocityY, boolean consumed) {
        ScrollingView scrollingView = findScrollingTarget(target);

        if (scrollingView != null) {
            // A positive velocityY, or any fling while the content is scrolled past its top, is
            // reported as consumed. Only a non-positive velocity with the content at offset 0 is
            // reported as not consumed.
            if (velocityY > 0) {
                consumed = true;
            } else if (scrollingView.computeVerticalScrollOffset() > 0) {
                consumed = true;
            } else {
                consumed = false;
            }
        }

        return super.onNestedFling(coordinatorLayout, abl, target, velocityX, velocityY, consumed);
    }


    /**
     * Depth-first search that returns the target itself when it scrolls; for a ViewPager only the
     * page currently shown is searched, and null comes back when nothing scrolls.
     */
    private ScrollingView findScrollingTarget(View view) {
        if (view instanceof ScrollingView) {
            return (ScrollingView) view;
        } else if (view instanceof ViewPager) {
            view = findCurrentPage((ViewPager) view);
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

    /**
     * Picks the non-decor child whose left edge is nearest the pager's scrollX plus left padding.
     * With scrollX 1080, no padding and pages at 0, 1080 and 2160, it returns the page at 1080. It
     * returns null if every child is decor; QuickCloseBehavior reuses it.
     */
    static View findCurrentPage(ViewPager pager) {
        int x = pager.getScrollX() + pager.getPaddingLeft();
        View page = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0, z = pager.getChildCount(); i < z; i++) {
            View child = pager.getChildAt(i);
            if (((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            int d = Math.abs(child.getLeft() - x);
            if (d < best) {
                best = d;
                page = child;
            }
        }
        return page;
    }
}
