/*
 * A CoordinatorLayout that, while a dropdown menu is marked expanded, takes over touches at or
 * below the menu rectangle's top edge instead of passing them to its children. Each ACTION_DOWN in
 * that area is turned into an int event on the RxBus tag "menu_support". A touch inside the
 * rectangle posts a column index from 0 to 3, and one outside it posts the close value -1. Touches
 * above the rectangle, and every touch while collapsed, go through normal dispatch. The owner must
 * supply the rectangle through setMenuRect and keep the expanded flag current through
 * setMenuExpand.
 */
package com.caltarel.meishi.ui.main;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.tools.Logger;

public class HomeFragmentTopMenuSupportLayout extends CoordinatorLayout {

    public static final String RX_BUS_MENU_SUPPORT = "menu_support";
    /**
     * Posted when a down touch below the menu top misses the rectangle; the MENU values 0 to 3
     * equal the column index computed from the touch x.
     */
    public static final int RX_BUS_MENU_EVENT_CLOSE = -1;
    public static final int RX_BUS_MENU_EVENT_MENU1 = 0;
    public static final int RX_BUS_MENU_EVENT_MENU2 = 1;
    public static final int RX_BUS_MENU_EVENT_MENU3 = 2;
    public static final int RX_BUS_MENU_EVENT_MENU4 = 3;

    /**
     * Holds this layout's coordinates, because it is compared directly with MotionEvent x and y.
     * It is empty (all zeros) until setMenuRect is called.
     */
    private Rect mMenuRect;
    private boolean isMenuExpand;

    public HomeFragmentTopMenuSupportLayout(Context context) {
        super(context);
        mMenuRect = new Rect();
        isMenuExpand = false;
    }

    public HomeFragmentTopMenuSupportLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMenuRect = new Rect();
        isMenuExpand = false;
    }

    public HomeFragmentTopMenuSupportLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMenuRect = new Rect();
        isMenuExpand = false;
    }

    public void setMenuExpand(boolean menuExpand) {
        isMenuExpand = menuExpand;
    }

    public void setMenuRect(int left, int top, int right, int bottom) {
        mMenuRect.set(left, top, right, bottom);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        boolean dispatchTouchEvent;
        if (isMenuExpand) {
            //判断触摸点是否在下拉布局内

            Logger.d("ev x " + ev.getX() + " y " + ev.getY());

            // Touches above the menu's top edge still reach the children, so the area above the
            // dropdown stays usable while it is open.
            if (ev.getY() < mMenuRect.top) {
                dispatchTouchEvent = super.dispatchTouchEvent(ev);
            } else {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mMenuRect.contains((int) ev.getX(), (int) ev.getY())) {

                        // The menu width is split into four equal columns using integer division.
                        // For example, with a width of 400 and an x of 250, the index is 250 / 100
                        // = 2.5, which truncates to 2 (MENU3).
                        RxBus.get().post(RX_BUS_MENU_SUPPORT, (int) (ev.getX() / (mMenuRect.width() / 4)));
                    } else {
                        RxBus.get().post(RX_BUS_MENU_SUPPORT, RX_BUS_MENU_EVENT_CLOSE);
                    }

                }
                // Every event at or below the menu top is reported as consumed, so children never
                // see it. MOVE and UP events are swallowed without posting anything.
                dispatchTouchEvent = true;
            }

        } else {
            dispatchTouchEvent = super.dispatchTouchEvent(ev);
        }
        return dispatchTouchEvent;
    }

}
