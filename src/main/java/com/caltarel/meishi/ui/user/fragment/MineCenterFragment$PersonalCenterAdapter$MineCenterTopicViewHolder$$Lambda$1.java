/*
 * Adapts a View click into a call on MineCenterTopicViewHolder. Unlike the other row listeners, it
 * captures only the holder, so the holder's _lambda$onBinding$0 gets just the clicked view and
 * must look up any data itself, after VdsAgent has been told about the click.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterTopicViewHolder$$Lambda$1 implements View.OnClickListener {
    /**
     * The only captured value; no data item is stored, so clicks reflect whatever the holder holds
     * at click time.
     */
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterTopicViewHolder arg$1;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterTopicViewHolder$$Lambda$1(MineCenterFragment.PersonalCenterAdapter.MineCenterTopicViewHolder mineCenterTopicViewHolder) {
        this.arg$1 = mineCenterTopicViewHolder;
    }

    /**
     * Creates a new listener per call; the constructor is private.
     */
    public static View.OnClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterTopicViewHolder mineCenterTopicViewHolder) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterTopicViewHolder$$Lambda$1(mineCenterTopicViewHolder);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Runs after the VdsAgent report, so a failure here does not stop the click from being
        // reported.
        this.arg$1._lambda$onBinding$0(view);
    }
}
