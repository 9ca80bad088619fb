/*
 * Dagger factory for the address-book mapper. It stores a members injector and a provider for the
 * user mapper. Each get() takes a user mapper from the provider, passes it to the package-private
 * constructor, which this factory can reach because it sits in the same package, and then runs
 * member injection on the result.
 */
package com.caltarel.meishi.data.em.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserAddressBookEntityMapper_Factory implements Factory<UserAddressBookEntityMapper> {
    private final MembersInjector<UserAddressBookEntityMapper> userAddressBookEntityMapperMembersInjector;
    /**
     * Queried on each get(), so every new address-book mapper gets whatever instance the provider
     * returns at that moment.
     */
    private final Provider<UserEntityMapper> userEntityMapperProvider;

    public UserAddressBookEntityMapper_Factory(MembersInjector<UserAddressBookEntityMapper> userAddressBookEntityMapperMembersInjector,
                                               Provider<UserEntityMapper> userEntityMapperProvider) {
        // Java asserts, checked only when assertions are enabled at runtime; otherwise the values
        // are stored unchecked.
        assert userAddressBookEntityMapperMembersInjector != null;
        this.userAddressBookEntityMapperMembersInjector = userAddressBookEntityMapperMembersInjector;
        assert userEntityMapperProvider != null;
        this.userEntityMapperProvider = userEntityMapperProvider;
    }

    @Override
    public UserAddressBookEntityMapper get() {
        return MembersInjectors.injectMembers(userAddressBookEntityMapperMembersInjector, new UserAddressBookEntityMapper(userEntityMapperProvider.get()));
    }

    public static Factory<UserAddressBookEntityMapper> create(MembersInjector<UserAddressBookEntityMapper> userAddressBookEntityMapperMembersInjector, Provider<UserEntityMapper> userEntityMapperProvider) {
        return new UserAddressBookEntityMapper_Factory(userAddressBookEntityMapperMembersInjector, userEntityMapperProvider);
    }
}
