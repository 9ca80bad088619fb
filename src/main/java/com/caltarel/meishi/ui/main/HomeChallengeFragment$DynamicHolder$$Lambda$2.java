/*
 * Forwards clicks on a DynamicHolder view to onDynamicSecondClick, with the GrowingIO VdsAgent
 * told of each click first.
 */
package com.caltarel.meishi.ui.main;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$DynamicHolder$$Lambda$2 implements View.OnClickListener {
  private final HomeChallengeFragment.DynamicHolder holder;

  private HomeChallengeFragment$DynamicHolder$$Lambda$2(HomeChallengeFragment.DynamicHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener lambdaFactory$(HomeChallengeFragment.DynamicHolder holder) {
    return new HomeChallengeFragment$DynamicHolder$$Lambda$2(holder);
  }

  @Override
  @LambdaForm$Hidden
  @Instrumented
  public void onClick(View view) {
    // Runs before the holder method, so the click is reported even when that handler fails.
    VdsAgent.onClick(this, view);
    holder.onDynamicSecondClick(view);
  }
}
