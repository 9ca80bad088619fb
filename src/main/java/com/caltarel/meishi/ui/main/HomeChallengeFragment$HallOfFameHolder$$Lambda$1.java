/*
 * Forwards clicks on a HallOfFameHolder view to its onHallOfFameClick method. The GrowingIO
 * VdsAgent is told of each click first, so the click is reported even if the handler throws.
 */
package com.caltarel.meishi.ui.main;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$HallOfFameHolder$$Lambda$1 implements View.OnClickListener {
  private final HomeChallengeFragment.HallOfFameHolder holder;

  private HomeChallengeFragment$HallOfFameHolder$$Lambda$1(HomeChallengeFragment.HallOfFameHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener lambdaFactory$(HomeChallengeFragment.HallOfFameHolder holder) {
    return new HomeChallengeFragment$HallOfFameHolder$$Lambda$1(holder);
  }

  @Override
  @LambdaForm$Hidden
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    holder.onHallOfFameClick(view);
  }
}
