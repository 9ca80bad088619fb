/*
 * Wraps the HallOfFameHolder's onBindingDelayed call as a Runnable, so code that takes a Runnable
 * can trigger it later; run does nothing else.
 */
package com.caltarel.meishi.ui.main;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$HallOfFameHolder$$Lambda$2 implements Runnable {
  /**
   * Held strongly until this Runnable is dropped, so a pending Runnable keeps the holder alive.
   */
  private final HomeChallengeFragment.HallOfFameHolder holder;

  private HomeChallengeFragment$HallOfFameHolder$$Lambda$2(HomeChallengeFragment.HallOfFameHolder holder) {
    this.holder = holder;
  }

  public static Runnable lambdaFactory$(HomeChallengeFragment.HallOfFameHolder holder) {
    return new HomeChallengeFragment$HallOfFameHolder$$Lambda$2(holder);
  }

  @Override
  @LambdaForm$Hidden
  public void run() {
    holder.onBindingDelayed();
  }
}
