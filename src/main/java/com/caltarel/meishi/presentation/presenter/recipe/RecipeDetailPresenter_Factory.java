/*
 * Creates RecipeDetailPresenter instances on demand. It holds a members injector and providers for
 * the recipe use case and RecipeMapper. get() pulls one value from each provider, constructs the
 * presenter with them, and passes the result through the members injector, which returns the same
 * object once it is injected. create() is a static way to obtain such a factory.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeDetailPresenter_Factory implements Factory<RecipeDetailPresenter> {
  private final MembersInjector<RecipeDetailPresenter> recipeDetailPresenterMembersInjector;
  private final Provider<UseCase<RecipeEditor, RecipeModel>> useCaseProvider;
  private final Provider<RecipeMapper> mapperProvider;

  public RecipeDetailPresenter_Factory(
      MembersInjector<RecipeDetailPresenter> recipeDetailPresenterMembersInjector,
      Provider<UseCase<RecipeEditor, RecipeModel>> useCaseProvider,
      Provider<RecipeMapper> mapperProvider) {
    // Each assert does nothing unless assertions are enabled, so null arguments are not rejected
    // in ordinary runs.
    assert recipeDetailPresenterMembersInjector != null;
    this.recipeDetailPresenterMembersInjector = recipeDetailPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecipeDetailPresenter get() {
    // The providers are queried in argument order, use case first and then mapper, and a new
    // presenter is built on every call.
    return MembersInjectors.injectMembers(
        recipeDetailPresenterMembersInjector, new RecipeDetailPresenter(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<RecipeDetailPresenter> create(
      MembersInjector<RecipeDetailPresenter> recipeDetailPresenterMembersInjector,
      Provider<UseCase<RecipeEditor, RecipeModel>> useCaseProvider,
      Provider<RecipeMapper> mapperProvider) {
    return new RecipeDetailPresenter_Factory(recipeDetailPresenterMembersInjector, useCaseProvider, mapperProvider);
  }
}
