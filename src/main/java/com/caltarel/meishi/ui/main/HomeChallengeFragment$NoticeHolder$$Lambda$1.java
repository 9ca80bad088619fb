/*
 * Click listener that holds a NoticeHolder and one HomeChallenge; each click is first passed to
 * VdsAgent, then given to the holder's onNoticeClick with that challenge and the clicked view.
 */
package com.caltarel.meishi.ui.main;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.general.HomeChallenge;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$NoticeHolder$$Lambda$1 implements View.OnClickListener {

    private final HomeChallengeFragment.NoticeHolder holder;
    private final HomeChallenge challenge;

    private HomeChallengeFragment$NoticeHolder$$Lambda$1(HomeChallengeFragment.NoticeHolder holder, HomeChallenge challenge) {
        this.holder = holder;
        this.challenge = challenge;
    }

    /**
     * Returns a new listener on each call, so each bound item can carry its own challenge.
     */
    public static View.OnClickListener create(HomeChallengeFragment.NoticeHolder holder, HomeChallenge challenge) {
        return new HomeChallengeFragment$NoticeHolder$$Lambda$1(holder, challenge);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.holder.onNoticeClick(this.challenge, view);
    }
}
