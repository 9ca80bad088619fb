/*
 * Click listener that pairs an IntelligentTaskHolder with one HomeChallenge, so the holder knows
 * which challenge a click belongs to; each click goes to VdsAgent first, then to the holder's
 * onChallengeClick with that challenge and the clicked view.
 */
package com.caltarel.meishi.ui.main;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.general.HomeChallenge;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$IntelligentTaskHolder$$Lambda$2 implements View.OnClickListener {

    private final HomeChallengeFragment.IntelligentTaskHolder holder;
    /**
     * Final and set once at creation, so the listener keeps the challenge it was made with.
     */
    private final HomeChallenge challenge;

    private HomeChallengeFragment$IntelligentTaskHolder$$Lambda$2(HomeChallengeFragment.IntelligentTaskHolder holder, HomeChallenge challenge) {
        this.holder = holder;
        this.challenge = challenge;
    }

    public static View.OnClickListener create(HomeChallengeFragment.IntelligentTaskHolder holder, HomeChallenge challenge) {
        return new HomeChallengeFragment$IntelligentTaskHolder$$Lambda$2(holder, challenge);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.holder.onChallengeClick(this.challenge, view);
    }
}
