/*
 * Supplies page holders to a ConvenientBanner: each createHolder call is answered by the
 * HallOfFameHolder's onBindingCreateHolder, with its result returned unchanged.
 */
package com.caltarel.meishi.ui.main;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$HallOfFameHolder$$Lambda$3 implements CBViewHolderCreator {
  private final HomeChallengeFragment.HallOfFameHolder holder;

  private HomeChallengeFragment$HallOfFameHolder$$Lambda$3(HomeChallengeFragment.HallOfFameHolder holder) {
    this.holder = holder;
  }

  public static CBViewHolderCreator lambdaFactory$(HomeChallengeFragment.HallOfFameHolder holder) {
    return new HomeChallengeFragment$HallOfFameHolder$$Lambda$3(holder);
  }

  @Override
  @LambdaForm$Hidden
  public Object createHolder() {
    return holder.onBindingCreateHolder();
  }
}
