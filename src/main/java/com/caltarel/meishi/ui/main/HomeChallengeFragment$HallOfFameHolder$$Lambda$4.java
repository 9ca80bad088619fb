/*
 * Turns a ConvenientBanner item click into onBindingHallOfFameItemClick on the HallOfFameHolder,
 * passing the clicked position with the HomeChallenge captured by lambdaFactory$.
 */
package com.caltarel.meishi.ui.main;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.caltarel.meishi.presentation.model.general.HomeChallenge;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$HallOfFameHolder$$Lambda$4 implements OnItemClickListener {
  private final HomeChallengeFragment.HallOfFameHolder holder;

  /**
   * Final, so every click reports the challenge this listener was built with; rebinding to another
   * challenge needs a new listener.
   */
  private final HomeChallenge challenge;

  private HomeChallengeFragment$HallOfFameHolder$$Lambda$4(HomeChallengeFragment.HallOfFameHolder holder,
      HomeChallenge challenge) {
    this.holder = holder;
    this.challenge = challenge;
  }

  public static OnItemClickListener lambdaFactory$(HomeChallengeFragment.HallOfFameHolder holder, HomeChallenge challenge) {
    return new HomeChallengeFragment$HallOfFameHolder$$Lambda$4(holder, challenge);
  }

  @Override
  @LambdaForm$Hidden
  public void onItemClick(int position) {
    holder.onBindingHallOfFameItemClick(challenge, position);
  }
}
