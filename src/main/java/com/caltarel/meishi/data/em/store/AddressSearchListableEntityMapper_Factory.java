/*
 * Dagger factory for AddressSearchListableEntityMapper: on each get() it pulls a
 * RegionEntityMapper from its provider, passes it to the mapper's constructor and then applies the
 * members injector to the new mapper.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressSearchListableEntityMapper_Factory implements Factory<AddressSearchListableEntityMapper> {
    private final MembersInjector<AddressSearchListableEntityMapper>
            addressSearchListableEntityMapperMembersInjector;
    /**
     * Queried once per get() call rather than when the factory is created, so the region mapper is
     * not needed until a listable mapper is requested.
     */
    private final Provider<RegionEntityMapper> regionEntityMapperProvider;

    public AddressSearchListableEntityMapper_Factory(
            MembersInjector<AddressSearchListableEntityMapper> addressSearchListableEntityMapperMembersInjector,
            Provider<RegionEntityMapper> regionEntityMapperProvider) {
        // Both constructor arguments are required; the asserts check this only when the JVM runs
        // with assertions enabled.
        assert addressSearchListableEntityMapperMembersInjector != null;
        this.addressSearchListableEntityMapperMembersInjector =
                addressSearchListableEntityMapperMembersInjector;
        assert regionEntityMapperProvider != null;
        this.regionEntityMapperProvider = regionEntityMapperProvider;
    }

    @Override
    public AddressSearchListableEntityMapper get() {
        return MembersInjectors.injectMembers(
                addressSearchListableEntityMapperMembersInjector,
                new AddressSearchListableEntityMapper(regionEntityMapperProvider.get()));
    }

    /**
     * Same as the constructor, offered as a static creator.
     */
    public static Factory<AddressSearchListableEntityMapper> create(
            MembersInjector<AddressSearchListableEntityMapper>
                    addressSearchListableEntityMapperMembersInjector,
            Provider<RegionEntityMapper> regionEntityMapperProvider) {
        return new AddressSearchListableEntityMapper_Factory(
                addressSearchListableEntityMapperMembersInjector, regionEntityMapperProvider);
    }
}
