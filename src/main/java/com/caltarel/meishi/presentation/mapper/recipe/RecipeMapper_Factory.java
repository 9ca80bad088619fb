/*
 * A Dagger Factory that builds RecipeMapper instances. It keeps a members injector and one
 * Provider for each constructor dependency. Each get call asks every provider for an instance,
 * constructs a new RecipeMapper with them and runs the members injector on it before returning it.
 * The static create method only wraps the constructor.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeMapper_Factory implements Factory<RecipeMapper> {
  /**
   * Passed with every new mapper to MembersInjectors.injectMembers, which returns that same mapper
   * after member injection.
   */
  private final MembersInjector<RecipeMapper> recipeMapperMembersInjector;

  /**
   * The seven providers match RecipeMapper's constructor parameters one for one. get calls each of
   * them once for every mapper it builds.
   */
  private final Provider<RecipeCookStepMapper> recipeCookStepEntityMapperProvider;

  private final Provider<RecipeMaterialMapper> recipeMaterialEntityMapperProvider;

  private final Provider<RecipeTipsMapper> recipeTipsEntityMapperProvider;

  private final Provider<UserMapper> userEntityMapperProvider;

  private final Provider<ImageMapper> imageEntityMapperProvider;

  private final Provider<ShareMapper> shareMapperProvider;

  private final Provider<JumpObjectMapper> jumpMapperProvider;

  public RecipeMapper_Factory(
      MembersInjector<RecipeMapper> recipeMapperMembersInjector,
      Provider<RecipeCookStepMapper> recipeCookStepEntityMapperProvider,
      Provider<RecipeMaterialMapper> recipeMaterialEntityMapperProvider,
      Provider<RecipeTipsMapper> recipeTipsEntityMapperProvider,
      Provider<UserMapper> userEntityMapperProvider,
      Provider<ImageMapper> imageEntityMapperProvider,
      Provider<ShareMapper> shareMapperProvider,
      Provider<JumpObjectMapper> jumpMapperProvider) {
    // These null checks are assert statements, so they run only when Java assertions are enabled;
    // otherwise a null argument is stored and fails later in get.
    assert recipeMapperMembersInjector != null;
    this.recipeMapperMembersInjector = recipeMapperMembersInjector;
    assert recipeCookStepEntityMapperProvider != null;
    this.recipeCookStepEntityMapperProvider = recipeCookStepEntityMapperProvider;
    assert recipeMaterialEntityMapperProvider != null;
    this.recipeMaterialEntityMapperProvider = recipeMaterialEntityMapperProvider;
    assert recipeTipsEntityMapperProvider != null;
    this.recipeTipsEntityMapperProvider = recipeTipsEntityMapperProvider;
    assert userEntityMapperProvider != null;
    this.userEntityMapperProvider = userEntityMapperProvider;
    assert imageEntityMapperProvider != null;
    this.imageEntityMapperProvider = imageEntityMapperProvider;
    assert shareMapperProvider != null;
    this.shareMapperProvider = shareMapperProvider;
    assert jumpMapperProvider != null;
    this.jumpMapperProvider = jumpMapperProvider;
  }

  @Override
  public RecipeMapper get() {
    // Builds a new RecipeMapper on every call, with whatever instances the providers return at
    // that moment. The argument order must match RecipeMapper's constructor.
    return MembersInjectors.injectMembers(
        recipeMapperMembersInjector,
        new RecipeMapper(
            recipeCookStepEntityMapperProvider.get(),
            recipeMaterialEntityMapperProvider.get(),
            recipeTipsEntityMapperProvider.get(),
            userEntityMapperProvider.get(),
            imageEntityMapperProvider.get(),
            shareMapperProvider.get(),
            jumpMapperProvider.get()));
  }

  /**
   * Returns the factory through the Factory interface. Callers only use get and never see the
   * concrete type.
   */
  public static Factory<RecipeMapper> create(
      MembersInjector<RecipeMapper> recipeMapperMembersInjector,
      Provider<RecipeCookStepMapper> recipeCookStepEntityMapperProvider,
      Provider<RecipeMaterialMapper> recipeMaterialEntityMapperProvider,
      Provider<RecipeTipsMapper> recipeTipsEntityMapperProvider,
      Provider<UserMapper> userEntityMapperProvider,
      Provider<ImageMapper> imageEntityMapperProvider,
      Provider<ShareMapper> shareMapperProvider,
      Provider<JumpObjectMapper> jumpMapperProvider) {
    return new RecipeMapper_Factory(
        recipeMapperMembersInjector,
        recipeCookStepEntityMapperProvider,
        recipeMaterialEntityMapperProvider,
        recipeTipsEntityMapperProvider,
        userEntityMapperProvider,
        imageEntityMapperProvider,
        shareMapperProvider,
        jumpMapperProvider);
  }
}
