/*
 * Supplies RecipeCommentsMapper instances to the injector. get takes one ImageMapper and then one
 * UserMapper from the providers, in the order of the constructor's parameters. It builds the
 * mapper and applies member injection before returning it. Whether repeated calls share the same
 * image and user mappers depends on how those providers are scoped.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeCommentsMapper_Factory implements Factory<RecipeCommentsMapper> {
  private final MembersInjector<RecipeCommentsMapper> recipeCommentsMapperMembersInjector;
  private final Provider<ImageMapper> iMapperProvider;
  private final Provider<UserMapper> uMapperProvider;

  public RecipeCommentsMapper_Factory(
      MembersInjector<RecipeCommentsMapper> recipeCommentsMapperMembersInjector,
      Provider<ImageMapper> iMapperProvider,
      Provider<UserMapper> uMapperProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null injector or
    // provider is stored here and fails in get.
    assert recipeCommentsMapperMembersInjector != null;
    this.recipeCommentsMapperMembersInjector = recipeCommentsMapperMembersInjector;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public RecipeCommentsMapper get() {
    // Swapping the two provider calls would not compile, because the parameter types differ.
    // Member injection runs on the finished instance, after its constructor.
    return MembersInjectors.injectMembers(
        recipeCommentsMapperMembersInjector,
        new RecipeCommentsMapper(iMapperProvider.get(), uMapperProvider.get()));
  }

  public static Factory<RecipeCommentsMapper> create(
      MembersInjector<RecipeCommentsMapper> recipeCommentsMapperMembersInjector,
      Provider<ImageMapper> iMapperProvider,
      Provider<UserMapper> uMapperProvider) {
    return new RecipeCommentsMapper_Factory(
        recipeCommentsMapperMembersInjector, iMapperProvider, uMapperProvider);
  }
}
