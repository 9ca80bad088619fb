/*
 * Adapts a View click on a works row into a call on MineCenterWorksViewHolder with the Works item
 * captured at creation. After VdsAgent is told about the click, the holder's _lambda$onBinding$3
 * receives the item and the clicked view.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.topic.Works;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$3 implements View.OnClickListener {
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder arg$1;
    /**
     * Set once when the listener is created; later rebinding of the holder does not change it.
     */
    private final Works arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$3(MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder mineCenterWorksViewHolder, Works works) {
        this.arg$1 = mineCenterWorksViewHolder;
        this.arg$2 = works;
    }

    /**
     * Returns a fresh listener on each call, the constructor being private.
     */
    public static View.OnClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder mineCenterWorksViewHolder, Works works) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$3(mineCenterWorksViewHolder, works);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(View view) {
        // Reported before the holder runs, so the report is made even if _lambda$onBinding$3
        // throws.
        VdsAgent.onClick(this, view);
        // The view is passed unchanged, so the holder can tell which widget was tapped.
        this.arg$1._lambda$onBinding$3(this.arg$2, view);
    }
}
