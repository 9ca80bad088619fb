/*
 * Forwards clicks on a DynamicHolder view to its onDynamicFirstClick, after first reporting the
 * click to the GrowingIO VdsAgent.
 */
package com.caltarel.meishi.ui.main;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$DynamicHolder$$Lambda$1 implements View.OnClickListener {
  private final HomeChallengeFragment.DynamicHolder holder;

  private HomeChallengeFragment$DynamicHolder$$Lambda$1(HomeChallengeFragment.DynamicHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener lambdaFactory$(HomeChallengeFragment.DynamicHolder holder) {
    return new HomeChallengeFragment$DynamicHolder$$Lambda$1(holder);
  }

  @Override
  @LambdaForm$Hidden
  @Instrumented
  public void onClick(View view) {
    // The agent is told before the holder runs, so the click is reported even if the handler
    // throws.
    VdsAgent.onClick(this, view);
    holder.onDynamicFirstClick(view);
  }
}
