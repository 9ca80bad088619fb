/*
 * Dagger factory for GeneralMapper, which has no constructor dependencies. Each get builds a new
 * mapper and applies member injection, and create just wraps the injector.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GeneralMapper_Factory implements Factory<GeneralMapper> {
    private final MembersInjector<GeneralMapper> generalMapperMembersInjector;

    public GeneralMapper_Factory(MembersInjector<GeneralMapper> generalMapperMembersInjector) {
        // This check runs only with assertions enabled; with them off, a null injector is stored
        // and fails when get uses it.
        assert generalMapperMembersInjector != null;
        this.generalMapperMembersInjector = generalMapperMembersInjector;
    }

    @Override
    public GeneralMapper get() {
        return MembersInjectors.injectMembers(generalMapperMembersInjector, new GeneralMapper());
    }

    public static Factory<GeneralMapper> create(
            MembersInjector<GeneralMapper> generalMapperMembersInjector) {
        return new GeneralMapper_Factory(generalMapperMembersInjector);
    }
}
