/*
 * Creates RecipeRecommendListPresenterImpl instances from three stored collaborators: a members
 * injector, a provider of the recommendation use case and a provider of RecipeMapper. Each get()
 * call asks both providers for a value and passes them to the presenter constructor in that order.
 * It then runs member injection on the result before returning it. create() is a static wrapper
 * for the constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.RecipeRecommendEditor;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeRecommendListPresenterImpl_Factory
    implements Factory<RecipeRecommendListPresenterImpl> {
  private final MembersInjector<RecipeRecommendListPresenterImpl>
      recipeRecommendListPresenterImplMembersInjector;

  private final Provider<UseCase<RecipeRecommendEditor, RecipeRecommendListModel>> useCaseProvider;

  private final Provider<RecipeMapper> recipeMapperProvider;

  public RecipeRecommendListPresenterImpl_Factory(
      MembersInjector<RecipeRecommendListPresenterImpl>
          recipeRecommendListPresenterImplMembersInjector,
      Provider<UseCase<RecipeRecommendEditor, RecipeRecommendListModel>> useCaseProvider,
      Provider<RecipeMapper> recipeMapperProvider) {
    // These null checks run only when Java assertions are enabled; with them off, a null provider
    // is stored and fails on the first get().
    assert recipeRecommendListPresenterImplMembersInjector != null;
    this.recipeRecommendListPresenterImplMembersInjector =
        recipeRecommendListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert recipeMapperProvider != null;
    this.recipeMapperProvider = recipeMapperProvider;
  }

  @Override
  public RecipeRecommendListPresenterImpl get() {
    // Nothing is cached here: every get() yields a new presenter, so two callers never share one
    // through this factory.
    return MembersInjectors.injectMembers(
        recipeRecommendListPresenterImplMembersInjector,
        new RecipeRecommendListPresenterImpl(useCaseProvider.get(), recipeMapperProvider.get()));
  }

  public static Factory<RecipeRecommendListPresenterImpl> create(
      MembersInjector<RecipeRecommendListPresenterImpl>
          recipeRecommendListPresenterImplMembersInjector,
      Provider<UseCase<RecipeRecommendEditor, RecipeRecommendListModel>> useCaseProvider,
      Provider<RecipeMapper> recipeMapperProvider) {
    return new RecipeRecommendListPresenterImpl_Factory(
        recipeRecommendListPresenterImplMembersInjector, useCaseProvider, recipeMapperProvider);
  }
}
