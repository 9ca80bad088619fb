/*
 * Dagger factory for the search-list mapper. It keeps a members injector and a provider for the
 * item mapper. Each get() takes a user mapper from the provider, passes it to the protected
 * constructor, which this factory can call because it shares the package, and then runs member
 * injection on the new mapper.
 */
package com.caltarel.meishi.data.em.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserSearchListEntityMapper_Factory implements Factory<UserSearchListEntityMapper> {
    private final MembersInjector<UserSearchListEntityMapper> userSearchListEntityMapperMembersInjector;
    /**
     * Supplies the per-item user mapper and is read once for each get() call.
     */
    private final Provider<UserEntityMapper> listItemMapperProvider;

    public UserSearchListEntityMapper_Factory(MembersInjector<UserSearchListEntityMapper> userSearchListEntityMapperMembersInjector,
                                              Provider<UserEntityMapper> listItemMapperProvider) {
        // Java asserts, checked only when assertions are enabled at runtime.
        assert userSearchListEntityMapperMembersInjector != null;
        this.userSearchListEntityMapperMembersInjector = userSearchListEntityMapperMembersInjector;
        assert listItemMapperProvider != null;
        this.listItemMapperProvider = listItemMapperProvider;
    }

    @Override
    public UserSearchListEntityMapper get() {
        // injectMembers returns the same instance it was given, after member injection has run on
        // it.
        return MembersInjectors.injectMembers(userSearchListEntityMapperMembersInjector, new UserSearchListEntityMapper(listItemMapperProvider.get()));
    }

    public static Factory<UserSearchListEntityMapper> create(MembersInjector<UserSearchListEntityMapper> userSearchListEntityMapperMembersInjector, Provider<UserEntityMapper> listItemMapperProvider) {
        return new UserSearchListEntityMapper_Factory(userSearchListEntityMapperMembersInjector, listItemMapperProvider);
    }
}
