/*
 * Turns raw touch events into tap and long-press callbacks for subclasses. DOWN records the view,
 * time and position, then schedules longClickRunnable after 400 ms. Moving more than 15 px, UP or
 * CANCEL removes it again. The fields hold a single gesture's state, so each instance tracks one
 * gesture at a time.
 */
package com.caltarel.meishi.listener;

import android.view.MotionEvent;
import android.view.View;

import com.growingio.android.sdk.instrumentation.Instrumented;

public abstract class CustomOnTouchListener implements View.OnTouchListener {

    private View mView;

    private static final int LongPressTimeout = 400;

    private long down_time = 0;

    private boolean has_move = false;

    private float down_x = 0;

    private float down_y = 0;


    @Override
    public boolean onTouch(View arg0, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mView = arg0;
                down_time = System.currentTimeMillis();
                down_x = event.getX();
                down_y = event.getY();
                has_move = false;
                if (mView != null) {
                    mView.postDelayed(longClickRunnable, LongPressTimeout);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mView != null) {
                    mView.removeCallbacks(longClickRunnable);
                }
                long up_time = System.currentTimeMillis();
                // A tap needs no movement and a hold of at least 20 ms and under 280 ms. A 300 ms
                // press released before the 400 ms long press fires triggers neither callback.
                if (!has_move && up_time - down_time >= 20 && up_time - down_time < 280) {
                    onClick(arg0);
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement counts once either axis drifts more than 15 px from the down point, and
                // from then on the long press is cancelled.
                if (!has_move && (Math.abs(event.getX() - down_x) > 15 || Math.abs(event.getY() - down_y) > 15)) {
                    has_move = true;
                    mView.removeCallbacks(longClickRunnable);
                }
                return true;

            case MotionEvent.ACTION_CANCEL:
                if (mView != null) {
                    mView.removeCallbacks(longClickRunnable);
                }
                return true;
        }
        return true;
    }

    private Runnable longClickRunnable = new Runnable() {

        @Override
        public void run() {
            // The long press reports the down Y position, truncated to an int.
            onLongPress(mView, (int) down_y);
        }
    };

    public abstract void onLongPress(View view, int pos);

    @Instrumented
    public abstract void onClick(View view);

}
