/*
 * Item-click listener for the banner that pairs a RecommendTaskHolder with the HomeChallenge it
 * was made for, so a tap on a page reaches onBannerItemClick with that challenge and the page
 * position.
 */
package com.caltarel.meishi.ui.main;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.caltarel.meishi.presentation.model.general.HomeChallenge;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$RecommendTaskHolder$$Lambda$2 implements OnItemClickListener {

    private final HomeChallengeFragment.RecommendTaskHolder holder;
    private final HomeChallenge challenge;

    private HomeChallengeFragment$RecommendTaskHolder$$Lambda$2(HomeChallengeFragment.RecommendTaskHolder holder, HomeChallenge challenge) {
        this.holder = holder;
        this.challenge = challenge;
    }

    public static OnItemClickListener create(HomeChallengeFragment.RecommendTaskHolder holder, HomeChallenge challenge) {
        return new HomeChallengeFragment$RecommendTaskHolder$$Lambda$2(holder, challenge);
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(int position) {
        // The position is passed on unchanged; the holder maps it to an item.
        this.holder.onBannerItemClick(this.challenge, position);
    }
}
