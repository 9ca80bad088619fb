/*
 * Supplies RecipeCookStepMapper instances to the injector. get takes a RecipeTipsMapper and then
 * an ImageMapper from their providers, matching the constructor's parameter order. It builds the
 * step mapper and runs member injection on it before returning. create is a static shorthand for
 * the constructor with the same three arguments.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeCookStepMapper_Factory implements Factory<RecipeCookStepMapper> {
  private final MembersInjector<RecipeCookStepMapper> recipeCookStepMapperMembersInjector;
  private final Provider<RecipeTipsMapper> recipeTipsEntityMapperProvider;
  private final Provider<ImageMapper> imageMapperProvider;

  public RecipeCookStepMapper_Factory(
      MembersInjector<RecipeCookStepMapper> recipeCookStepMapperMembersInjector,
      Provider<RecipeTipsMapper> recipeTipsEntityMapperProvider,
      Provider<ImageMapper> imageMapperProvider) {
    // These checks run only with Java assertions enabled. Without them a null provider is stored
    // and causes a failure when get is called.
    assert recipeCookStepMapperMembersInjector != null;
    this.recipeCookStepMapperMembersInjector = recipeCookStepMapperMembersInjector;
    assert recipeTipsEntityMapperProvider != null;
    this.recipeTipsEntityMapperProvider = recipeTipsEntityMapperProvider;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public RecipeCookStepMapper get() {
    // Each call asks both providers again. Whether the two mappers are shared between step mappers
    // depends on the providers' scoping, not on this factory.
    return MembersInjectors.injectMembers(
        recipeCookStepMapperMembersInjector,
        new RecipeCookStepMapper(
            recipeTipsEntityMapperProvider.get(), imageMapperProvider.get()));
  }

  public static Factory<RecipeCookStepMapper> create(
      MembersInjector<RecipeCookStepMapper> recipeCookStepMapperMembersInjector,
      Provider<RecipeTipsMapper> recipeTipsEntityMapperProvider,
      Provider<ImageMapper> imageMapperProvider) {
    return new RecipeCookStepMapper_Factory(
        recipeCookStepMapperMembersInjector, recipeTipsEntityMapperProvider, imageMapperProvider);
  }
}
