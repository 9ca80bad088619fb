/*
 * Supplies ThreeMealsMapper instances for Dagger. It takes a RecipeMapper from its provider,
 * constructs the mapper with it and then runs the members injector over the result.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThreeMealsMapper_Factory implements Factory<ThreeMealsMapper> {
  private final MembersInjector<ThreeMealsMapper> threeMealsMapperMembersInjector;

  private final Provider<RecipeMapper> rMapperProvider;

  public ThreeMealsMapper_Factory(
      MembersInjector<ThreeMealsMapper> threeMealsMapperMembersInjector,
      Provider<RecipeMapper> rMapperProvider) {  
    // These assertions guard against null collaborators only when the JVM runs with assertions
    // enabled.
    assert threeMealsMapperMembersInjector != null;
    this.threeMealsMapperMembersInjector = threeMealsMapperMembersInjector;
    assert rMapperProvider != null;
    this.rMapperProvider = rMapperProvider;
  }

  @Override
  public ThreeMealsMapper get() {  
    // A fresh ThreeMealsMapper is built on each get(), and the RecipeMapper it receives comes from
    // a new provider call.
    return MembersInjectors.injectMembers(
        threeMealsMapperMembersInjector, new ThreeMealsMapper(rMapperProvider.get()));
  }

  public static Factory<ThreeMealsMapper> create(
      MembersInjector<ThreeMealsMapper> threeMealsMapperMembersInjector,
      Provider<RecipeMapper> rMapperProvider) {  
    return new ThreeMealsMapper_Factory(threeMealsMapperMembersInjector, rMapperProvider);
  }
}
