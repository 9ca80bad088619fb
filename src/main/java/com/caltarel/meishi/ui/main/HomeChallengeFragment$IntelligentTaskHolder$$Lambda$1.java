/*
 * Click listener that holds one IntelligentTaskHolder; on each click it first calls
 * VdsAgent.onClick and then passes the clicked view to the holder's onNewClick.
 */
package com.caltarel.meishi.ui.main;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$IntelligentTaskHolder$$Lambda$1 implements View.OnClickListener {

    private final HomeChallengeFragment.IntelligentTaskHolder holder;

    private HomeChallengeFragment$IntelligentTaskHolder$$Lambda$1(HomeChallengeFragment.IntelligentTaskHolder holder) {
        this.holder = holder;
    }

    /**
     * Stands in for the private constructor and returns a new listener tied to the given holder on
     * each call.
     */
    public static View.OnClickListener create(HomeChallengeFragment.IntelligentTaskHolder holder) {
        return new HomeChallengeFragment$IntelligentTaskHolder$$Lambda$1(holder);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.holder.onNewClick(view);
    }
}
