/*
 * Supplies RecipeTipsEntityMapper instances to Dagger. It fetches an ImageEntityMapper from its
 * provider, constructs the tips mapper with it and then applies the members injector to the
 * result. The injector and provider are captured once in the constructor, and create() just wraps
 * that constructor. The mapper's package-private constructor is reachable because both classes
 * share a package.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeTipsEntityMapper_Factory implements Factory<RecipeTipsEntityMapper> {
  private final MembersInjector<RecipeTipsEntityMapper> recipeTipsEntityMapperMembersInjector;

  private final Provider<ImageEntityMapper> imageMapperProvider;

  public RecipeTipsEntityMapper_Factory(
      MembersInjector<RecipeTipsEntityMapper> recipeTipsEntityMapperMembersInjector,
      Provider<ImageEntityMapper> imageMapperProvider) {
    // Java assertions guard these arguments only when enabled. Without -ea, a null is kept and
    // surfaces as a NullPointerException in get().
    assert recipeTipsEntityMapperMembersInjector != null;
    this.recipeTipsEntityMapperMembersInjector = recipeTipsEntityMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public RecipeTipsEntityMapper get() {
    return MembersInjectors.injectMembers(
        recipeTipsEntityMapperMembersInjector,
        new RecipeTipsEntityMapper(imageMapperProvider.get()));
  }

  public static Factory<RecipeTipsEntityMapper> create(
      MembersInjector<RecipeTipsEntityMapper> recipeTipsEntityMapperMembersInjector,
      Provider<ImageEntityMapper> imageMapperProvider) {
    return new RecipeTipsEntityMapper_Factory(
        recipeTipsEntityMapperMembersInjector, imageMapperProvider);
  }
}
