/*
 * Forwards clicks on a GreenHandsTaskHolder view to its onGreenHandsFirstClick, reporting each
 * click to the GrowingIO VdsAgent first.
 */
package com.caltarel.meishi.ui.main;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$GreenHandsTaskHolder$$Lambda$1 implements View.OnClickListener {
  private final HomeChallengeFragment.GreenHandsTaskHolder holder;

  private HomeChallengeFragment$GreenHandsTaskHolder$$Lambda$1(HomeChallengeFragment.GreenHandsTaskHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener lambdaFactory$(HomeChallengeFragment.GreenHandsTaskHolder holder) {
    return new HomeChallengeFragment$GreenHandsTaskHolder$$Lambda$1(holder);
  }

  @Override
  @LambdaForm$Hidden
  @Instrumented
  public void onClick(View view) {
    // Called before the holder method, so the click is recorded even if that handler throws.
    VdsAgent.onClick(this, view);
    holder.onGreenHandsFirstClick(view);
  }
}
