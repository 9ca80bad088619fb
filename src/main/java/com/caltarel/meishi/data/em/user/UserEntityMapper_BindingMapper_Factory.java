/*
 * Dagger factory for the nested binding mapper. get() constructs a new BindingMapper and runs the
 * stored members injector on it before returning it. create() only wraps the injector passed in.
 */
package com.caltarel.meishi.data.em.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserEntityMapper_BindingMapper_Factory implements Factory<UserEntityMapper.BindingMapper> {
    private final MembersInjector<UserEntityMapper.BindingMapper> bindingMapperMembersInjector;

    public UserEntityMapper_BindingMapper_Factory(MembersInjector<UserEntityMapper.BindingMapper> bindingMapperMembersInjector) {
        // A Java assert, so the null check happens only when assertions are enabled at runtime.
        assert bindingMapperMembersInjector != null;
        this.bindingMapperMembersInjector = bindingMapperMembersInjector;
    }

    @Override
    public UserEntityMapper.BindingMapper get() {
        // Reaches the nested class's package-private constructor because this factory is in the
        // same package.
        return MembersInjectors.injectMembers(bindingMapperMembersInjector, new UserEntityMapper.BindingMapper());
    }

    public static Factory<UserEntityMapper.BindingMapper> create(MembersInjector<UserEntityMapper.BindingMapper> bindingMapperMembersInjector) {
        return new UserEntityMapper_BindingMapper_Factory(bindingMapperMembersInjector);
    }
}
