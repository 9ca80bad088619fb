/*
 * Provides MainMealsListEntityMapper to Dagger. Each get() asks the provider for a
 * RecipeEntityMapper, constructs the list mapper with it, then runs the members injector on the
 * new object. The static create method wraps the injector and provider in a new factory.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainMealsListEntityMapper_Factory
    implements Factory<MainMealsListEntityMapper> {
  private final MembersInjector<MainMealsListEntityMapper> mainMealsListEntityMapperMembersInjector;

  /**
   * Asked again on every get(); whether the recipe mapper is shared depends on this provider.
   */
  private final Provider<RecipeEntityMapper> mapperProvider;

  public MainMealsListEntityMapper_Factory(
      MembersInjector<MainMealsListEntityMapper> mainMealsListEntityMapperMembersInjector,
      Provider<RecipeEntityMapper> mapperProvider) {
    // Both asserts run only with assertions enabled; otherwise null inputs are stored and fail at
    // get().
    assert mainMealsListEntityMapperMembersInjector != null;
    this.mainMealsListEntityMapperMembersInjector = mainMealsListEntityMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainMealsListEntityMapper get() {
    return MembersInjectors.injectMembers(
        mainMealsListEntityMapperMembersInjector,
        new MainMealsListEntityMapper(mapperProvider.get()));
  }

  public static Factory<MainMealsListEntityMapper> create(
      MembersInjector<MainMealsListEntityMapper> mainMealsListEntityMapperMembersInjector,
      Provider<RecipeEntityMapper> mapperProvider) {
    return new MainMealsListEntityMapper_Factory(
        mainMealsListEntityMapperMembersInjector, mapperProvider);
  }
}
