/*
 * Dagger factory for CartEntityMapper: get() takes a GoodsEntityMapper from the provider, builds
 * the cart mapper around it and passes the new instance through the members injector.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CartEntityMapper_Factory implements Factory<CartEntityMapper> {
    private final MembersInjector<CartEntityMapper> cartEntityMapperMembersInjector;
    /**
     * Provider of the goods mapper that each new CartEntityMapper is constructed with.
     */
    private final Provider<GoodsEntityMapper> mapperProvider;

    public CartEntityMapper_Factory(
            MembersInjector<CartEntityMapper> cartEntityMapperMembersInjector,
            Provider<GoodsEntityMapper> mapperProvider) {
        // The null checks here are plain Java asserts, so without enabled assertions null
        // arguments are accepted silently.
        assert cartEntityMapperMembersInjector != null;
        this.cartEntityMapperMembersInjector = cartEntityMapperMembersInjector;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public CartEntityMapper get() {
        return MembersInjectors.injectMembers(
                cartEntityMapperMembersInjector, new CartEntityMapper(mapperProvider.get()));
    }

    public static Factory<CartEntityMapper> create(
            MembersInjector<CartEntityMapper> cartEntityMapperMembersInjector,
            Provider<GoodsEntityMapper> mapperProvider) {
        return new CartEntityMapper_Factory(cartEntityMapperMembersInjector, mapperProvider);
    }
}
