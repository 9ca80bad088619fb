/*
 * Creates RecipeCollectSyncPresenter objects. Each get() call obtains a use case from its
 * provider, constructs the presenter and returns it after the members injector has run on it. The
 * provider and injector live in final fields and serve every call.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeCollectSyncPresenter_Factory implements Factory<RecipeCollectSyncPresenter> {
  private final MembersInjector<RecipeCollectSyncPresenter> recipeCollectSyncPresenterMembersInjector;

  private final Provider<UseCase<Object, Response>> useCaseProvider;

  public RecipeCollectSyncPresenter_Factory(
      MembersInjector<RecipeCollectSyncPresenter> recipeCollectSyncPresenterMembersInjector,
      Provider<UseCase<Object, Response>> useCaseProvider) {
    // Null checks that run only with JVM assertions enabled; otherwise a bad argument surfaces on
    // the first get().
    assert recipeCollectSyncPresenterMembersInjector != null;
    this.recipeCollectSyncPresenterMembersInjector = recipeCollectSyncPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecipeCollectSyncPresenter get() {
    return MembersInjectors.injectMembers(
        recipeCollectSyncPresenterMembersInjector,
        new RecipeCollectSyncPresenter(useCaseProvider.get()));
  }

  /**
   * Static helper matching the constructor, returning the Factory interface type.
   */
  public static Factory<RecipeCollectSyncPresenter> create(
      MembersInjector<RecipeCollectSyncPresenter> recipeCollectSyncPresenterMembersInjector,
      Provider<UseCase<Object, Response>> useCaseProvider) {
    return new RecipeCollectSyncPresenter_Factory(recipeCollectSyncPresenterMembersInjector, useCaseProvider);
  }
}
