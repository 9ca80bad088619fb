/*
 * Builds DishPageListEntityMapper instances for Dagger. get() fetches a DishEntityMapper from the
 * provider, constructs the mapper with it, then applies the members injector. create() is a static
 * equivalent of the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DishPageListEntityMapper_Factory implements Factory<DishPageListEntityMapper> {
  private final MembersInjector<DishPageListEntityMapper> dishPageListEntityMapperMembersInjector;

  private final Provider<DishEntityMapper> listItemMapperProvider;

  public DishPageListEntityMapper_Factory(
      MembersInjector<DishPageListEntityMapper> dishPageListEntityMapperMembersInjector,
      Provider<DishEntityMapper> listItemMapperProvider) {
    // These asserts guard against null only when assertions are enabled. With them off, a null
    // provider surfaces later as a NullPointerException inside get().
    assert dishPageListEntityMapperMembersInjector != null;
    this.dishPageListEntityMapperMembersInjector = dishPageListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public DishPageListEntityMapper get() {
    // Each call yields a new mapper, so this factory does no caching of its own. The provider is
    // queried again for every instance built.
    return MembersInjectors.injectMembers(
        dishPageListEntityMapperMembersInjector,
        new DishPageListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<DishPageListEntityMapper> create(
      MembersInjector<DishPageListEntityMapper> dishPageListEntityMapperMembersInjector,
      Provider<DishEntityMapper> listItemMapperProvider) {
    return new DishPageListEntityMapper_Factory(
        dishPageListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
