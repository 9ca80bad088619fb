/*
 * Dagger factory for GoodsRecommendListMapper. Each get takes a GoodsMapper from the provider,
 * passes it to a new list mapper and applies member injection before returning it. The constructor
 * is package-private, which works because the factory is in the same package. The static create
 * method wraps the arguments without calling the provider.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsRecommendListMapper_Factory implements Factory<GoodsRecommendListMapper> {
    private final MembersInjector<GoodsRecommendListMapper> goodsRecommendListMapperMembersInjector;
    private final Provider<GoodsMapper> listItemMapperProvider;

    public GoodsRecommendListMapper_Factory(
            MembersInjector<GoodsRecommendListMapper> goodsRecommendListMapperMembersInjector,
            Provider<GoodsMapper> listItemMapperProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider surfaces
        // later, in get.
        assert goodsRecommendListMapperMembersInjector != null;
        this.goodsRecommendListMapperMembersInjector = goodsRecommendListMapperMembersInjector;
        assert listItemMapperProvider != null;
        this.listItemMapperProvider = listItemMapperProvider;
    }

    @Override
    public GoodsRecommendListMapper get() {
        // Every call builds a separate mapper around whatever item mapper the provider returns at
        // that moment.
        return MembersInjectors.injectMembers(
                goodsRecommendListMapperMembersInjector,
                new GoodsRecommendListMapper(listItemMapperProvider.get()));
    }

    /**
     * Static entry point for wiring; nothing is constructed until get.
     */
    public static Factory<GoodsRecommendListMapper> create(
            MembersInjector<GoodsRecommendListMapper> goodsRecommendListMapperMembersInjector,
            Provider<GoodsMapper> listItemMapperProvider) {
        return new GoodsRecommendListMapper_Factory(
                goodsRecommendListMapperMembersInjector, listItemMapperProvider);
    }
}
