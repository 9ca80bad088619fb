package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies FoodMaterialAndCureMapper objects. get() calls the no-argument constructor and then
 * applies the stored members injector before returning the object, and create() simply wraps the
 * constructor.
 */
public final class FoodMaterialAndCureMapper_Factory implements Factory<FoodMaterialAndCureMapper> {
  private final MembersInjector<FoodMaterialAndCureMapper> foodMaterialAndCureMapperMembersInjector;

  public FoodMaterialAndCureMapper_Factory(
      MembersInjector<FoodMaterialAndCureMapper> foodMaterialAndCureMapperMembersInjector) {
    // The null check applies only when assertions are enabled; with them off, a null injector
    // fails later, on the first get().
    assert foodMaterialAndCureMapperMembersInjector != null;
    this.foodMaterialAndCureMapperMembersInjector = foodMaterialAndCureMapperMembersInjector;
  }

  @Override
  public FoodMaterialAndCureMapper get() {
    // Each call builds a new mapper, and nothing is cached here.
    return MembersInjectors.injectMembers(
        foodMaterialAndCureMapperMembersInjector, new FoodMaterialAndCureMapper());
  }

  public static Factory<FoodMaterialAndCureMapper> create(
      MembersInjector<FoodMaterialAndCureMapper> foodMaterialAndCureMapperMembersInjector) {
    return new FoodMaterialAndCureMapper_Factory(foodMaterialAndCureMapperMembersInjector);
  }
}
