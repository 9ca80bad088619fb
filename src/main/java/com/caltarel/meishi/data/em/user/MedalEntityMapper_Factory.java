/*
 * Dagger factory for the medal mapper. get() constructs a new mapper and then passes it through
 * the members injector before returning it, so any member injection declared for the class runs on
 * each instance. create() only wraps the given injector.
 */
package com.caltarel.meishi.data.em.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MedalEntityMapper_Factory implements Factory<MedalEntityMapper> {
    private final MembersInjector<MedalEntityMapper> medalEntityMapperMembersInjector;

    public MedalEntityMapper_Factory(MembersInjector<MedalEntityMapper> medalEntityMapperMembersInjector) {
        // A Java assert, checked only when assertions are enabled at runtime.
        assert medalEntityMapperMembersInjector != null;
        this.medalEntityMapperMembersInjector = medalEntityMapperMembersInjector;
    }

    @Override
    public MedalEntityMapper get() {
        // MembersInjectors.injectMembers runs the injector on the instance and returns that same
        // instance.
        return MembersInjectors.injectMembers(medalEntityMapperMembersInjector, new MedalEntityMapper());
    }

    public static Factory<MedalEntityMapper> create(MembersInjector<MedalEntityMapper> medalEntityMapperMembersInjector) {
        return new MedalEntityMapper_Factory(medalEntityMapperMembersInjector);
    }
}
