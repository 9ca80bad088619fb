/*
 * Builds FoodMaterialEntityMapper instances for Dagger. Because the constructor has no parameters,
 * get() only constructs the mapper and applies the members injector. create() is a static shortcut
 * for the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoodMaterialEntityMapper_Factory implements Factory<FoodMaterialEntityMapper> {
  private final MembersInjector<FoodMaterialEntityMapper> foodMaterialEntityMapperMembersInjector;

  public FoodMaterialEntityMapper_Factory(
      MembersInjector<FoodMaterialEntityMapper> foodMaterialEntityMapperMembersInjector) {
    // This assertion checks for null only when assertions are enabled.
    assert foodMaterialEntityMapperMembersInjector != null;
    this.foodMaterialEntityMapperMembersInjector = foodMaterialEntityMapperMembersInjector;
  }

  @Override
  public FoodMaterialEntityMapper get() {
    // Every call constructs a fresh mapper, so no instance is reused by this factory.
    return MembersInjectors.injectMembers(
        foodMaterialEntityMapperMembersInjector, new FoodMaterialEntityMapper());
  }

  public static Factory<FoodMaterialEntityMapper> create(
      MembersInjector<FoodMaterialEntityMapper> foodMaterialEntityMapperMembersInjector) {
    return new FoodMaterialEntityMapper_Factory(foodMaterialEntityMapperMembersInjector);
  }
}
