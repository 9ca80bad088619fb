/*
 * Dagger factory for RecipeCommentsEntityMapper. Each get call pulls one image mapper and one user
 * mapper from their providers and constructs a new mapper with them. It then runs the members
 * injector on that mapper and returns the same object.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeCommentsEntityMapper_Factory
    implements Factory<RecipeCommentsEntityMapper> {
  private final MembersInjector<RecipeCommentsEntityMapper>
      recipeCommentsEntityMapperMembersInjector;

  private final Provider<ImageEntityMapper> iMapperProvider;

  private final Provider<UserEntityMapper> uMapperProvider;

  public RecipeCommentsEntityMapper_Factory(
      MembersInjector<RecipeCommentsEntityMapper> recipeCommentsEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<UserEntityMapper> uMapperProvider) {
    // Checked only when Java assertions are enabled; with them off, a null provider is stored and
    // raises a NullPointerException at the first get.
    assert recipeCommentsEntityMapperMembersInjector != null;
    this.recipeCommentsEntityMapperMembersInjector = recipeCommentsEntityMapperMembersInjector;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public RecipeCommentsEntityMapper get() {
    // The constructor runs first, so members injection happens on a fully built mapper;
    // injectMembers returns the instance it was given.
    return MembersInjectors.injectMembers(
        recipeCommentsEntityMapperMembersInjector,
        new RecipeCommentsEntityMapper(iMapperProvider.get(), uMapperProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<RecipeCommentsEntityMapper> create(
      MembersInjector<RecipeCommentsEntityMapper> recipeCommentsEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<UserEntityMapper> uMapperProvider) {
    return new RecipeCommentsEntityMapper_Factory(
        recipeCommentsEntityMapperMembersInjector, iMapperProvider, uMapperProvider);
  }
}
