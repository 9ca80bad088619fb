/*
 * Throttles clicks so onNoDoubleClick runs at most once per second, measured from the last
 * accepted click.
 */
package com.caltarel.meishi.widget.listener;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Instrumented
    @Override
    public void onClick(View view) {
        // Reported to VdsAgent before the time check, so dropped clicks are reported too.
        VdsAgent.onClick(this, view);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict, so a click exactly 1000 ms after the last one is dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            // 1 秒钟之内不要重复点击
            lastClickTime = currentTime;
            onNoDoubleClick(view);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
