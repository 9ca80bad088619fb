/*
 * Holder factory for the banner widget: each createHolder call asks the RecommendTaskHolder it
 * holds for a new banner holder.
 */
package com.caltarel.meishi.ui.main;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.lang.invoke.LambdaForm$Hidden;

final class HomeChallengeFragment$RecommendTaskHolder$$Lambda$1 implements CBViewHolderCreator {

    private final HomeChallengeFragment.RecommendTaskHolder holder;

    private HomeChallengeFragment$RecommendTaskHolder$$Lambda$1(HomeChallengeFragment.RecommendTaskHolder holder) {
        this.holder = holder;
    }

    public static CBViewHolderCreator create(HomeChallengeFragment.RecommendTaskHolder holder) {
        return new HomeChallengeFragment$RecommendTaskHolder$$Lambda$1(holder);
    }

    @Override
    @LambdaForm$Hidden
    public Object createHolder() {
        // Nothing is cached here, so each call reaches createBannerHolder again.
        return this.holder.createBannerHolder();
    }
}
