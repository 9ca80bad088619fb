/*
 * Detects a double tap by comparing touch-down times, calling onDoubleClick when a second tap
 * lands within 500 ms of the first; every touch event is consumed.
 */
package com.caltarel.meishi.widget.listener;

import android.view.MotionEvent;
import android.view.View;

import com.caltarel.meishi.tools.Logger;

/**
 * 实现View双击时间监听器
 */
public abstract class DoubleClickListener implements View.OnTouchListener {

    private long firstClick;
    private long lastClick;
    private int count;

    public abstract void onDoubleClick();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A tap more than 500 ms after the stored first tap starts a new pair, e.g. taps
                // at 0 ms and 700 ms count as a fresh first tap.
                if (firstClick != 0 && System.currentTimeMillis() - firstClick > 500) {
                    count = 0;
                }
                count++;
                if (count == 1) {
                    firstClick = System.currentTimeMillis();
                } else if (count == 2) {
                    lastClick = System.currentTimeMillis();
                    if (lastClick - firstClick < 500) {
                        Logger.e(">>>>>>>>执行了双击事件");
                        onDoubleClick();
                    }
                }
                break;
        }
        return true;
    }
}
