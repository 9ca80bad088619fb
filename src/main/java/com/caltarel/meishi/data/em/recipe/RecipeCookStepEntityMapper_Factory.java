/*
 * Dagger factory for RecipeCookStepEntityMapper. Each get call pulls a tips mapper and an image
 * mapper from their providers and passes them to the constructor in that order. It then runs the
 * members injector on the new mapper and returns it. The factory must sit in the same package,
 * because that constructor is package-private.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeCookStepEntityMapper_Factory
    implements Factory<RecipeCookStepEntityMapper> {
  private final MembersInjector<RecipeCookStepEntityMapper>
      recipeCookStepEntityMapperMembersInjector;

  private final Provider<RecipeTipsEntityMapper> recipeTipsEntityMapperProvider;

  private final Provider<ImageEntityMapper> imageMapperProvider;

  public RecipeCookStepEntityMapper_Factory(
      MembersInjector<RecipeCookStepEntityMapper> recipeCookStepEntityMapperMembersInjector,
      Provider<RecipeTipsEntityMapper> recipeTipsEntityMapperProvider,
      Provider<ImageEntityMapper> imageMapperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is kept,
    // and a NullPointerException comes at the first get.
    assert recipeCookStepEntityMapperMembersInjector != null;
    this.recipeCookStepEntityMapperMembersInjector = recipeCookStepEntityMapperMembersInjector;
    assert recipeTipsEntityMapperProvider != null;
    this.recipeTipsEntityMapperProvider = recipeTipsEntityMapperProvider;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public RecipeCookStepEntityMapper get() {
    // Argument order matters: the constructor takes the tips mapper first and the image mapper
    // second.
    return MembersInjectors.injectMembers(
        recipeCookStepEntityMapperMembersInjector,
        new RecipeCookStepEntityMapper(
            recipeTipsEntityMapperProvider.get(), imageMapperProvider.get()));
  }

  public static Factory<RecipeCookStepEntityMapper> create(
      MembersInjector<RecipeCookStepEntityMapper> recipeCookStepEntityMapperMembersInjector,
      Provider<RecipeTipsEntityMapper> recipeTipsEntityMapperProvider,
      Provider<ImageEntityMapper> imageMapperProvider) {
    return new RecipeCookStepEntityMapper_Factory(
        recipeCookStepEntityMapperMembersInjector,
        recipeTipsEntityMapperProvider,
        imageMapperProvider);
  }
}
