/*
 * Dagger factory for AddressSearchKeyEntityMapper: it keeps one members injector and, on every
 * get(), builds a fresh mapper with the no-argument constructor and passes it through that
 * injector before handing it back.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressSearchKeyEntityMapper_Factory implements Factory<AddressSearchKeyEntityMapper> {
    private final MembersInjector<AddressSearchKeyEntityMapper>
            addressSearchKeyEntityMapperMembersInjector;

    public AddressSearchKeyEntityMapper_Factory(
            MembersInjector<AddressSearchKeyEntityMapper> addressSearchKeyEntityMapperMembersInjector) {
        assert addressSearchKeyEntityMapperMembersInjector != null;
        this.addressSearchKeyEntityMapperMembersInjector = addressSearchKeyEntityMapperMembersInjector;
    }

    @Override
    public AddressSearchKeyEntityMapper get() {
        return MembersInjectors.injectMembers(
                addressSearchKeyEntityMapperMembersInjector, new AddressSearchKeyEntityMapper());
    }

    /**
     * Static entry point equivalent to calling the constructor; the same non-null rule on the
     * injector applies and is checked only when assertions are on.
     */
    public static Factory<AddressSearchKeyEntityMapper> create(
            MembersInjector<AddressSearchKeyEntityMapper> addressSearchKeyEntityMapperMembersInjector) {
        return new AddressSearchKeyEntityMapper_Factory(addressSearchKeyEntityMapperMembersInjector);
    }
}
