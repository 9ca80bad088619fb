/*
 * Routes a click on a GreenHandsTaskHolder view to onBindingChallengeClick together with the
 * HomeChallenge captured when lambdaFactory$ built the listener. The GrowingIO VdsAgent is told of
 * each click first.
 */
package com.caltarel.meishi.ui.main;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.general.HomeChallenge;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$GreenHandsTaskHolder$$Lambda$2 implements View.OnClickListener {
  private final HomeChallengeFragment.GreenHandsTaskHolder holder;

  /**
   * Final, so every click reports the challenge given at construction; a changed challenge needs a
   * new listener.
   */
  private final HomeChallenge challenge;

  private HomeChallengeFragment$GreenHandsTaskHolder$$Lambda$2(HomeChallengeFragment.GreenHandsTaskHolder holder,
      HomeChallenge challenge) {
    this.holder = holder;
    this.challenge = challenge;
  }

  public static View.OnClickListener lambdaFactory$(HomeChallengeFragment.GreenHandsTaskHolder holder, HomeChallenge challenge) {
    return new HomeChallengeFragment$GreenHandsTaskHolder$$Lambda$2(holder, challenge);
  }

  @Override
  @LambdaForm$Hidden
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    holder.onBindingChallengeClick(challenge, view);
  }
}
