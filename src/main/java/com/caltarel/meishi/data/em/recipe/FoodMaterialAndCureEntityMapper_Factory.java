/*
 * Builds FoodMaterialAndCureEntityMapper instances for Dagger. The mapper takes no constructor
 * arguments, so get() just constructs one and runs the members injector on it. create() wraps the
 * constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoodMaterialAndCureEntityMapper_Factory implements Factory<FoodMaterialAndCureEntityMapper> {
  private final MembersInjector<FoodMaterialAndCureEntityMapper> foodMaterialAndCureEntityMapperMembersInjector;

  public FoodMaterialAndCureEntityMapper_Factory(
      MembersInjector<FoodMaterialAndCureEntityMapper> foodMaterialAndCureEntityMapperMembersInjector) {
    // The null check is active only when assertions are enabled for the JVM.
    assert foodMaterialAndCureEntityMapperMembersInjector != null;
    this.foodMaterialAndCureEntityMapperMembersInjector = foodMaterialAndCureEntityMapperMembersInjector;
  }

  @Override
  public FoodMaterialAndCureEntityMapper get() {
    // A new mapper is built on every call; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        foodMaterialAndCureEntityMapperMembersInjector, new FoodMaterialAndCureEntityMapper());
  }

  public static Factory<FoodMaterialAndCureEntityMapper> create(
      MembersInjector<FoodMaterialAndCureEntityMapper> foodMaterialAndCureEntityMapperMembersInjector) {
    return new FoodMaterialAndCureEntityMapper_Factory(foodMaterialAndCureEntityMapperMembersInjector);
  }
}
