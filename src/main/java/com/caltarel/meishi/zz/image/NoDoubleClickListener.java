/*
 * Lets a subclass handle clicks through onNoDoubleClick, which runs only when more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed since the last accepted click. Every click is
 * reported to VdsAgent first.
 */
package com.caltarel.meishi.zz.image;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Calendar;

/**
 * 避免点击多次
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The test is strictly greater, so a click exactly 1000 ms later is dropped. The first
        // click always passes because lastClickTime starts at 0. Rejected clicks leave the timer
        // unchanged.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    abstract void onNoDoubleClick(View v);

}
