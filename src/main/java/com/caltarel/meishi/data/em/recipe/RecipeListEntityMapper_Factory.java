/*
 * Dagger Factory for RecipeListEntityMapper: it keeps a members injector and providers for the
 * item mapper and FoodMaterialAndCureEntityMapper, and on each get it builds a new list mapper
 * from fresh provider values and then runs the members injector on it. create is a static shortcut
 * for the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeListEntityMapper_Factory implements Factory<RecipeListEntityMapper> {
    private final MembersInjector<RecipeListEntityMapper> recipeListEntityMapperMembersInjector;
    private final Provider<RecipeEntityMapper> listItemMapperProvider;
    private final Provider<FoodMaterialAndCureEntityMapper> fMapperProvider;

    public RecipeListEntityMapper_Factory(
            MembersInjector<RecipeListEntityMapper> recipeListEntityMapperMembersInjector,
            Provider<RecipeEntityMapper> listItemMapperProvider,
            Provider<FoodMaterialAndCureEntityMapper> fMapperProvider) {
        // Checked only when assertions are enabled, so otherwise a null provider shows up as a
        // NullPointerException in get.
        assert recipeListEntityMapperMembersInjector != null;
        this.recipeListEntityMapperMembersInjector = recipeListEntityMapperMembersInjector;
        assert listItemMapperProvider != null;
        this.listItemMapperProvider = listItemMapperProvider;
        assert fMapperProvider != null;
        this.fMapperProvider = fMapperProvider;
    }

    @Override
    public RecipeListEntityMapper get() {
        return MembersInjectors.injectMembers(
                recipeListEntityMapperMembersInjector,
                new RecipeListEntityMapper(listItemMapperProvider.get(), fMapperProvider.get()));
    }

    public static Factory<RecipeListEntityMapper> create(
            MembersInjector<RecipeListEntityMapper> recipeListEntityMapperMembersInjector,
            Provider<RecipeEntityMapper> listItemMapperProvider,
            Provider<FoodMaterialAndCureEntityMapper> fMapperProvider) {
        return new RecipeListEntityMapper_Factory(
                recipeListEntityMapperMembersInjector, listItemMapperProvider, fMapperProvider);
    }
}
