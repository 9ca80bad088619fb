/*
 * Adapts a View click on a works row into a call on MineCenterWorksViewHolder, carrying the
 * EditAndDeletePopWindow captured at creation. A click is reported to VdsAgent, then the holder's
 * _lambda$onBinding$0 receives that window and the clicked view, for example to position the
 * window relative to the view.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.widget.popWindow.EditAndDeletePopWindow;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$1 implements View.OnClickListener {
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder arg$1;
    /**
     * The same window instance is reused on every click, since it is captured once rather than
     * built per click.
     */
    private final EditAndDeletePopWindow arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$1(MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder mineCenterWorksViewHolder, EditAndDeletePopWindow editAndDeletePopWindow) {
        this.arg$1 = mineCenterWorksViewHolder;
        this.arg$2 = editAndDeletePopWindow;
    }

    /**
     * Each call returns a new listener; the private constructor allows no other way to make one.
     */
    public static View.OnClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder mineCenterWorksViewHolder, EditAndDeletePopWindow editAndDeletePopWindow) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$1(mineCenterWorksViewHolder, editAndDeletePopWindow);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Both the captured window and the tapped view are forwarded; this class does not show or
        // configure the window itself.
        this.arg$1._lambda$onBinding$0(this.arg$2, view);
    }
}
