/*
 * Turns a banner item click into a call on the BannerHolder, passing both the clicked position and
 * the HomeChallenge captured when lambdaFactory$ built the listener.
 */
package com.caltarel.meishi.ui.main;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.caltarel.meishi.presentation.model.general.HomeChallenge;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$BannerHolder$$Lambda$1 implements OnItemClickListener {
  private final HomeChallengeFragment.BannerHolder holder;

  /**
   * Final and set only at construction, so a click always reports the challenge this listener was
   * built with; a changed challenge needs a new listener.
   */
  private final HomeChallenge challenge;

  private HomeChallengeFragment$BannerHolder$$Lambda$1(HomeChallengeFragment.BannerHolder holder, HomeChallenge challenge) {
    this.holder = holder;
    this.challenge = challenge;
  }

  public static OnItemClickListener lambdaFactory$(HomeChallengeFragment.BannerHolder holder, HomeChallenge challenge) {
    return new HomeChallengeFragment$BannerHolder$$Lambda$1(holder, challenge);
  }

  @Override
  @LambdaForm$Hidden
  public void onItemClick(int position) {
    holder.onBindingBannerClick(challenge, position);
  }
}
