/*
 * Builds DishListMapper instances: get() obtains a DishMapper from the provider and calls the
 * protected constructor, which it can reach because it shares the mapper's package. It then runs
 * the members injector over the new mapper before returning it. create is the static counterpart
 * of the constructor, and both inputs are stored once and never replaced.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DishListMapper_Factory implements Factory<DishListMapper> {
  private final MembersInjector<DishListMapper> dishListMapperMembersInjector;

  private final Provider<DishMapper> listItemMapperProvider;

  public DishListMapper_Factory(
      MembersInjector<DishListMapper> dishListMapperMembersInjector,
      Provider<DishMapper> listItemMapperProvider) {
    assert dishListMapperMembersInjector != null;
    this.dishListMapperMembersInjector = dishListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public DishListMapper get() {
    return MembersInjectors.injectMembers(
        dishListMapperMembersInjector, new DishListMapper(listItemMapperProvider.get()));
  }

  public static Factory<DishListMapper> create(
      MembersInjector<DishListMapper> dishListMapperMembersInjector,
      Provider<DishMapper> listItemMapperProvider) {
    return new DishListMapper_Factory(dishListMapperMembersInjector, listItemMapperProvider);
  }
}
