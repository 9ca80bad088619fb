package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates FoodMaterialMapper objects. get() builds one with the no-argument constructor, runs the
 * stored members injector on it and returns it, while create() is a static wrapper around the
 * constructor.
 */
public final class FoodMaterialMapper_Factory implements Factory<FoodMaterialMapper> {
  private final MembersInjector<FoodMaterialMapper> foodMaterialMapperMembersInjector;

  public FoodMaterialMapper_Factory(
      MembersInjector<FoodMaterialMapper> foodMaterialMapperMembersInjector) {
    // This check runs only with assertions enabled; otherwise a null injector shows up at the
    // first get().
    assert foodMaterialMapperMembersInjector != null;
    this.foodMaterialMapperMembersInjector = foodMaterialMapperMembersInjector;
  }

  @Override
  public FoodMaterialMapper get() {
    // A new mapper is built on each call, and no instance is kept.
    return MembersInjectors.injectMembers(
        foodMaterialMapperMembersInjector, new FoodMaterialMapper());
  }

  public static Factory<FoodMaterialMapper> create(
      MembersInjector<FoodMaterialMapper> foodMaterialMapperMembersInjector) {
    return new FoodMaterialMapper_Factory(foodMaterialMapperMembersInjector);
  }
}
