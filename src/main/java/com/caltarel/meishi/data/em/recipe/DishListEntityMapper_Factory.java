/*
 * Builds DishListEntityMapper instances for Dagger. get() asks the provider for a
 * DishEntityMapper, passes it to the constructor, then runs the members injector on the new
 * object. The injector and the provider are fixed at construction, and create() is a static
 * shortcut for the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DishListEntityMapper_Factory implements Factory<DishListEntityMapper> {
  private final MembersInjector<DishListEntityMapper> dishListEntityMapperMembersInjector;

  private final Provider<DishEntityMapper> listItemMapperProvider;

  public DishListEntityMapper_Factory(
      MembersInjector<DishListEntityMapper> dishListEntityMapperMembersInjector,
      Provider<DishEntityMapper> listItemMapperProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails with a NullPointerException on the first get().
    assert dishListEntityMapperMembersInjector != null;
    this.dishListEntityMapperMembersInjector = dishListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public DishListEntityMapper get() {
    // Nothing is cached here: each call builds a new mapper with a freshly provided item mapper.
    // injectMembers hands back that same object once injection is done.
    return MembersInjectors.injectMembers(
        dishListEntityMapperMembersInjector, new DishListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<DishListEntityMapper> create(
      MembersInjector<DishListEntityMapper> dishListEntityMapperMembersInjector,
      Provider<DishEntityMapper> listItemMapperProvider) {
    return new DishListEntityMapper_Factory(dishListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
