/*
 * Dagger factory for the user mapper. It holds a members injector and one provider for each helper
 * mapper. Each get() takes a binding mapper and a medal mapper from their providers, builds a
 * UserEntityMapper with them, and runs member injection on the new object. get() builds a new
 * mapper every time it is called; any reuse depends on how the factory is wrapped.
 */
package com.caltarel.meishi.data.em.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserEntityMapper_Factory implements Factory<UserEntityMapper> {
    private final MembersInjector<UserEntityMapper> userEntityMapperMembersInjector;
    /**
     * Provider for the binding helper, queried once per get() call.
     */
    private final Provider<UserEntityMapper.BindingMapper> bindingMapperProvider;
    /**
     * Provider for the medal helper, also queried once per get() call.
     */
    private final Provider<MedalEntityMapper> medalEntityMapperProvider;

    public UserEntityMapper_Factory(MembersInjector<UserEntityMapper> userEntityMapperMembersInjector, Provider<UserEntityMapper.BindingMapper> bindingMapperProvider, Provider<MedalEntityMapper> medalEntityMapperProvider) {
        // Java asserts that run only when assertions are enabled at runtime.
        assert userEntityMapperMembersInjector != null;
        this.userEntityMapperMembersInjector = userEntityMapperMembersInjector;
        assert bindingMapperProvider != null;
        this.bindingMapperProvider = bindingMapperProvider;
        assert medalEntityMapperProvider != null;
        this.medalEntityMapperProvider = medalEntityMapperProvider;
    }

    @Override
    public UserEntityMapper get() {
        // Argument order matches the constructor: the binding mapper comes first, then the medal
        // mapper.
        return MembersInjectors.injectMembers(userEntityMapperMembersInjector, new UserEntityMapper(bindingMapperProvider.get(), medalEntityMapperProvider.get()));
    }

    public static Factory<UserEntityMapper> create(MembersInjector<UserEntityMapper> userEntityMapperMembersInjector, Provider<UserEntityMapper.BindingMapper> bindingMapperProvider, Provider<MedalEntityMapper> medalEntityMapperProvider) {
        return new UserEntityMapper_Factory(userEntityMapperMembersInjector, bindingMapperProvider, medalEntityMapperProvider);
    }
}
