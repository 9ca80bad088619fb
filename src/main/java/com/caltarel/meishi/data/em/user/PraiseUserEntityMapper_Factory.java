/*
 * Dagger factory for the praise mapper. It keeps a members injector and a provider for the user
 * mapper. Each get() asks the provider for a user mapper, constructs the praise mapper with it,
 * and then runs member injection on the new object. The provider passed to create() decides
 * whether that user mapper is shared or freshly built.
 */
package com.caltarel.meishi.data.em.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PraiseUserEntityMapper_Factory implements Factory<PraiseUserEntityMapper> {
    private final MembersInjector<PraiseUserEntityMapper> praiseUserEntityMapperMembersInjector;
    /**
     * Read on every get(), not once at construction, so reuse of the user mapper follows the
     * provider's own rules.
     */
    private final Provider<UserEntityMapper> uMapperProvider;

    public PraiseUserEntityMapper_Factory(MembersInjector<PraiseUserEntityMapper> praiseUserEntityMapperMembersInjector,
                                          Provider<UserEntityMapper> uMapperProvider) {
        // Both null checks are Java asserts and run only when assertions are enabled at runtime.
        assert praiseUserEntityMapperMembersInjector != null;
        this.praiseUserEntityMapperMembersInjector = praiseUserEntityMapperMembersInjector;
        assert uMapperProvider != null;
        this.uMapperProvider = uMapperProvider;
    }

    @Override
    public PraiseUserEntityMapper get() {
        return MembersInjectors.injectMembers(praiseUserEntityMapperMembersInjector, new PraiseUserEntityMapper(uMapperProvider.get()));
    }

    public static Factory<PraiseUserEntityMapper> create(MembersInjector<PraiseUserEntityMapper> praiseUserEntityMapperMembersInjector, Provider<UserEntityMapper> uMapperProvider) {
        return new PraiseUserEntityMapper_Factory(praiseUserEntityMapperMembersInjector, uMapperProvider);
    }
}
