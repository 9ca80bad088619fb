/*
 * Dagger factory for ThreeMealsListEntityMapper. It keeps a members injector and a provider of
 * ThreeMealsEntityMapper. On get(), it builds the list mapper around a freshly provided item
 * mapper, then runs member injection on it. The list mapper's constructor is protected, so this
 * factory depends on sitting in the same package.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThreeMealsListEntityMapper_Factory implements Factory<ThreeMealsListEntityMapper> {
  private final MembersInjector<ThreeMealsListEntityMapper> threeMealsListEntityMapperMembersInjector;

  private final Provider<ThreeMealsEntityMapper> listItemMapperProvider;

  public ThreeMealsListEntityMapper_Factory(
      MembersInjector<ThreeMealsListEntityMapper> threeMealsListEntityMapperMembersInjector,
      Provider<ThreeMealsEntityMapper> listItemMapperProvider) {
    // Checked only under enabled assertions; otherwise nulls pass through to get().
    assert threeMealsListEntityMapperMembersInjector != null;
    this.threeMealsListEntityMapperMembersInjector = threeMealsListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public ThreeMealsListEntityMapper get() {
    return MembersInjectors.injectMembers(
        threeMealsListEntityMapperMembersInjector,
        new ThreeMealsListEntityMapper(listItemMapperProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<ThreeMealsListEntityMapper> create(
      MembersInjector<ThreeMealsListEntityMapper> threeMealsListEntityMapperMembersInjector,
      Provider<ThreeMealsEntityMapper> listItemMapperProvider) {
    return new ThreeMealsListEntityMapper_Factory(
        threeMealsListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
