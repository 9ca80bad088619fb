/*
 * Implements DialogInterface.OnClickListener for a works row dialog, holding a
 * MineCenterWorksViewHolder and the Works item it targets. Each dialog click is reported to
 * VdsAgent, then forwarded with the item, the dialog and the index i to the holder's
 * _lambda$null$1.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.content.DialogInterface;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.topic.Works;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$4 implements DialogInterface.OnClickListener {
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder arg$1;
    /**
     * Fixed at creation, so the dialog always acts on the item captured here.
     */
    private final Works arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$4(MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder mineCenterWorksViewHolder, Works works) {
        this.arg$1 = mineCenterWorksViewHolder;
        this.arg$2 = works;
    }

    /**
     * Creates a new listener per call; there is no other constructor access.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder mineCenterWorksViewHolder, Works works) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$4(mineCenterWorksViewHolder, works);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        VdsAgent.onClick(this, dialogInterface, i);
        // Index i is not checked here, so the holder's _lambda$null$1 decides how each button or
        // item is handled.
        this.arg$1._lambda$null$1(this.arg$2, dialogInterface, i);
    }
}
