/*
 * Dagger Factory for RecipeMaterialEntityMapper, which has no dependencies: get builds a new
 * mapper with the no-argument constructor and runs the members injector on it, and create wraps
 * the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecipeMaterialEntityMapper_Factory implements Factory<RecipeMaterialEntityMapper> {
    private final MembersInjector<RecipeMaterialEntityMapper>
            recipeMaterialEntityMapperMembersInjector;

    public RecipeMaterialEntityMapper_Factory(
            MembersInjector<RecipeMaterialEntityMapper> recipeMaterialEntityMapperMembersInjector) {
        // Checked only when Java assertions are enabled.
        assert recipeMaterialEntityMapperMembersInjector != null;
        this.recipeMaterialEntityMapperMembersInjector = recipeMaterialEntityMapperMembersInjector;
    }

    @Override
    public RecipeMaterialEntityMapper get() {
        return MembersInjectors.injectMembers(
                recipeMaterialEntityMapperMembersInjector, new RecipeMaterialEntityMapper());
    }

    public static Factory<RecipeMaterialEntityMapper> create(
            MembersInjector<RecipeMaterialEntityMapper> recipeMaterialEntityMapperMembersInjector) {
        return new RecipeMaterialEntityMapper_Factory(recipeMaterialEntityMapperMembersInjector);
    }
}
