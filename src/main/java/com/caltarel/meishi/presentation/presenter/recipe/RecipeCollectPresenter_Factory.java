/*
 * Supplies RecipeCollectPresenter instances. On each get() call it takes a use case from its
 * provider and builds the presenter with that single argument. It runs the members injector over
 * the new object before returning it. Both collaborators are set once in the constructor and
 * shared across calls.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeCollectPresenter_Factory implements Factory<RecipeCollectPresenter> {
  private final MembersInjector<RecipeCollectPresenter> recipeCollectPresenterMembersInjector;

  private final Provider<UseCase<CollectEditor, Response>> useCaseProvider;

  public RecipeCollectPresenter_Factory(
      MembersInjector<RecipeCollectPresenter> recipeCollectPresenterMembersInjector,
      Provider<UseCase<CollectEditor, Response>> useCaseProvider) {
    // These checks are active only when the JVM enables assertions; otherwise a null reaches get()
    // and fails there.
    assert recipeCollectPresenterMembersInjector != null;
    this.recipeCollectPresenterMembersInjector = recipeCollectPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecipeCollectPresenter get() {
    return MembersInjectors.injectMembers(
        recipeCollectPresenterMembersInjector, new RecipeCollectPresenter(useCaseProvider.get()));
  }

  /**
   * Equivalent to the constructor, typed as Factory for callers.
   */
  public static Factory<RecipeCollectPresenter> create(
      MembersInjector<RecipeCollectPresenter> recipeCollectPresenterMembersInjector,
      Provider<UseCase<CollectEditor, Response>> useCaseProvider) {
    return new RecipeCollectPresenter_Factory(recipeCollectPresenterMembersInjector, useCaseProvider);
  }
}
