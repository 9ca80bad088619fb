/*
 * Dagger factory for RecipeTypeEntityMapper. Because the mapper has no constructor dependencies,
 * get() only constructs it and passes it through the members injector. The injector returns the
 * same instance after any field or method injection.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecipeTypeEntityMapper_Factory implements Factory<RecipeTypeEntityMapper> {
  private final MembersInjector<RecipeTypeEntityMapper> recipeTypeEntityMapperMembersInjector;

  public RecipeTypeEntityMapper_Factory(
      MembersInjector<RecipeTypeEntityMapper> recipeTypeEntityMapperMembersInjector) {
    assert recipeTypeEntityMapperMembersInjector != null;
    this.recipeTypeEntityMapperMembersInjector = recipeTypeEntityMapperMembersInjector;
  }

  @Override
  public RecipeTypeEntityMapper get() {
    // Each call creates a new mapper; the injector is the only stored state.
    return MembersInjectors.injectMembers(
        recipeTypeEntityMapperMembersInjector, new RecipeTypeEntityMapper());
  }

  public static Factory<RecipeTypeEntityMapper> create(
      MembersInjector<RecipeTypeEntityMapper> recipeTypeEntityMapperMembersInjector) {
    return new RecipeTypeEntityMapper_Factory(recipeTypeEntityMapperMembersInjector);
  }
}
