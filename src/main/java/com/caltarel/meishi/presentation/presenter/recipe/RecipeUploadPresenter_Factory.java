/*
 * Dagger Factory for RecipeUploadPresenter. Each get() pulls a UseCase from editor to Response and
 * builds the presenter with it. The members injector then fills the presenter's injected members
 * before the presenter is handed out.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeUploadPresenter_Factory implements Factory<RecipeUploadPresenter> {
  private final MembersInjector<RecipeUploadPresenter> recipeUploadPresenterMembersInjector;

  private final Provider<UseCase<RecipeUploadEditor, Response>> useCaseProvider;

  public RecipeUploadPresenter_Factory(
      MembersInjector<RecipeUploadPresenter> recipeUploadPresenterMembersInjector,
      Provider<UseCase<RecipeUploadEditor, Response>> useCaseProvider) {
    // These asserts fire only with assertions enabled; without them a null provider is stored and
    // fails on the first get() instead.
    assert recipeUploadPresenterMembersInjector != null;
    this.recipeUploadPresenterMembersInjector = recipeUploadPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecipeUploadPresenter get() {
    // A new presenter is built on every call, and the provider is asked again each time.
    return MembersInjectors.injectMembers(
        recipeUploadPresenterMembersInjector, new RecipeUploadPresenter(useCaseProvider.get()));
  }

  /**
   * Static entry point that wraps the two sources in a new factory; it keeps no presenter of its
   * own.
   */
  public static Factory<RecipeUploadPresenter> create(
      MembersInjector<RecipeUploadPresenter> recipeUploadPresenterMembersInjector,
      Provider<UseCase<RecipeUploadEditor, Response>> useCaseProvider) {
    return new RecipeUploadPresenter_Factory(recipeUploadPresenterMembersInjector, useCaseProvider);
  }
}
