/*
 * Click listener base that reports each click to the analytics agent, then calls onBaseClick
 * unless isFastClick flags it as a repeat tap. The timestamps are static, so all subclass
 * instances share one throttle.
 */
package com.caltarel.meishi.listener;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public abstract class BaseOnClickListener implements View.OnClickListener {

    private static long lastClickTime;
    private static long lastClickTime2;

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (!isFastClick()) {
            onBaseClick(v);
        }
    }

    public abstract void onBaseClick(View v);

    /**
     * 防暴力点击
     */
    public synchronized static boolean isFastClick() {
        boolean isFastClick = false;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A tap within 800 ms of the last one is still allowed once the burst is over 2000 ms old.
        // For example, with taps at 0, 700, 1400 and 2100 ms, the taps at 700 and 1400 are
        // blocked, and 2100 passes because 2100 - 0 > 2000.
        if (timeD < 800) {
            if (time - lastClickTime2 > 2000) {
                lastClickTime = time;
                lastClickTime2 = time;
            } else {
                lastClickTime = time;
                isFastClick = true;
            }
        } else {
            lastClickTime = time;
            lastClickTime2 = time;
        }
        return isFastClick;
    }
}
