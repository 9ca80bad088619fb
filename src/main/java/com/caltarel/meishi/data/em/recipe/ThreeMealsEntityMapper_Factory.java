/*
 * Produces ThreeMealsEntityMapper instances for Dagger. get() takes a RecipeEntityMapper from the
 * stored provider and calls the public constructor with it. It then hands the new object to the
 * members injector, which returns it. create() is a static alias for the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThreeMealsEntityMapper_Factory implements Factory<ThreeMealsEntityMapper> {
  private final MembersInjector<ThreeMealsEntityMapper> threeMealsEntityMapperMembersInjector;

  private final Provider<RecipeEntityMapper> rMapperProvider;

  public ThreeMealsEntityMapper_Factory(
      MembersInjector<ThreeMealsEntityMapper> threeMealsEntityMapperMembersInjector,
      Provider<RecipeEntityMapper> rMapperProvider) {
    // The assert null checks only execute with assertions enabled. Otherwise a null provider is
    // stored and fails on the first get().
    assert threeMealsEntityMapperMembersInjector != null;
    this.threeMealsEntityMapperMembersInjector = threeMealsEntityMapperMembersInjector;
    assert rMapperProvider != null;
    this.rMapperProvider = rMapperProvider;
  }

  @Override
  public ThreeMealsEntityMapper get() {
    return MembersInjectors.injectMembers(
        threeMealsEntityMapperMembersInjector, new ThreeMealsEntityMapper(rMapperProvider.get()));
  }

  public static Factory<ThreeMealsEntityMapper> create(
      MembersInjector<ThreeMealsEntityMapper> threeMealsEntityMapperMembersInjector,
      Provider<RecipeEntityMapper> rMapperProvider) {
    return new ThreeMealsEntityMapper_Factory(threeMealsEntityMapperMembersInjector, rMapperProvider);
  }
}
