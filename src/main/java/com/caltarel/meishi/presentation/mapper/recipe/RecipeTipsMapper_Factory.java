/*
 * A Dagger Factory for RecipeTipsMapper. It stores a members injector and a provider for the
 * ImageMapper dependency. Each get call takes an ImageMapper from the provider, constructs a new
 * RecipeTipsMapper with it and passes that mapper through the members injector before returning
 * it. The static create method only calls the constructor.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeTipsMapper_Factory implements Factory<RecipeTipsMapper> {
  private final MembersInjector<RecipeTipsMapper> recipeTipsMapperMembersInjector;

  /**
   * Asked for an ImageMapper each time get builds a new tips mapper.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  public RecipeTipsMapper_Factory(
      MembersInjector<RecipeTipsMapper> recipeTipsMapperMembersInjector,
      Provider<ImageMapper> imageMapperProvider) {
    // The null checks are assert statements and run only when Java assertions are enabled.
    assert recipeTipsMapperMembersInjector != null;
    this.recipeTipsMapperMembersInjector = recipeTipsMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public RecipeTipsMapper get() {
    // Returns a new RecipeTipsMapper on every call, after the members injector has been applied to
    // it.
    return MembersInjectors.injectMembers(
        recipeTipsMapperMembersInjector, new RecipeTipsMapper(imageMapperProvider.get()));
  }

  public static Factory<RecipeTipsMapper> create(
      MembersInjector<RecipeTipsMapper> recipeTipsMapperMembersInjector,
      Provider<ImageMapper> imageMapperProvider) {
    return new RecipeTipsMapper_Factory(recipeTipsMapperMembersInjector, imageMapperProvider);
  }
}
