/*
 * Builds RecipeUploadDataPresenter instances for Dagger. get() asks the provider for a UseCase
 * that takes a String and yields a RecipeUploadEditor, and passes it to the constructor. It then
 * runs the members injector over the new object before returning it.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeUploadDataPresenter_Factory implements Factory<RecipeUploadDataPresenter> {
  /**
   * Fills any injected fields or methods the presenter declares, after the constructor has run.
   */
  private final MembersInjector<RecipeUploadDataPresenter> recipeUploadDataPresenterMembersInjector;

  private final Provider<UseCase<String, RecipeUploadEditor>> useCaseProvider;

  public RecipeUploadDataPresenter_Factory(
      MembersInjector<RecipeUploadDataPresenter> recipeUploadDataPresenterMembersInjector,
      Provider<UseCase<String, RecipeUploadEditor>> useCaseProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, on the first get().
    assert recipeUploadDataPresenterMembersInjector != null;
    this.recipeUploadDataPresenterMembersInjector = recipeUploadDataPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecipeUploadDataPresenter get() {
    // Each call builds a new presenter and asks the provider again, so no instance is cached here.
    return MembersInjectors.injectMembers(
        recipeUploadDataPresenterMembersInjector,
        new RecipeUploadDataPresenter(useCaseProvider.get()));
  }

  public static Factory<RecipeUploadDataPresenter> create(
      MembersInjector<RecipeUploadDataPresenter> recipeUploadDataPresenterMembersInjector,
      Provider<UseCase<String, RecipeUploadEditor>> useCaseProvider) {
    return new RecipeUploadDataPresenter_Factory(recipeUploadDataPresenterMembersInjector, useCaseProvider);
  }
}
