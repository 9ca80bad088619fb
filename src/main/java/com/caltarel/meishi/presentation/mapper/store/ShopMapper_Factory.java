/*
 * Dagger factory for ShopMapper. get() builds a new, dependency-free mapper and hands it through
 * the members injector, which returns that same instance.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShopMapper_Factory implements Factory<ShopMapper> {
    private final MembersInjector<ShopMapper> shopMapperMembersInjector;

    public ShopMapper_Factory(MembersInjector<ShopMapper> shopMapperMembersInjector) {
        // Runs only when Java assertions are enabled; otherwise a null injector is stored
        // unchecked.
        assert shopMapperMembersInjector != null;
        this.shopMapperMembersInjector = shopMapperMembersInjector;
    }

    @Override
    public ShopMapper get() {
        return MembersInjectors.injectMembers(shopMapperMembersInjector, new ShopMapper());
    }

    public static Factory<ShopMapper> create(MembersInjector<ShopMapper> shopMapperMembersInjector) {
        return new ShopMapper_Factory(shopMapperMembersInjector);
    }
}
