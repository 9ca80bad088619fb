/*
 * Produces RecipeListPresenter objects. It keeps a members injector and providers for the
 * RecipeListable use case and RecipeListMapper. Each get() constructs a presenter from new
 * provider values and then applies member injection before returning it. Because the presenter
 * constructor is protected, this factory has to stay in the same package to call it. create()
 * wraps the arguments in a new factory.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeListPresenter_Factory implements Factory<RecipeListPresenter> {
  private final MembersInjector<RecipeListPresenter> recipeListPresenterMembersInjector;
  private final Provider<UseCase<RecipeListable, RecipeListModel>> useCaseProvider;
  private final Provider<RecipeListMapper> pageListMapperProvider;

  public RecipeListPresenter_Factory(
      MembersInjector<RecipeListPresenter> recipeListPresenterMembersInjector,
      Provider<UseCase<RecipeListable, RecipeListModel>> useCaseProvider,
      Provider<RecipeListMapper> pageListMapperProvider) {
    // Null arguments are caught here only when assertions are enabled. Otherwise they surface when
    // get() calls the null provider or injector.
    assert recipeListPresenterMembersInjector != null;
    this.recipeListPresenterMembersInjector = recipeListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public RecipeListPresenter get() {
    // A new presenter is returned on every call, and this factory caches nothing.
    return MembersInjectors.injectMembers(
        recipeListPresenterMembersInjector, new RecipeListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<RecipeListPresenter> create(
      MembersInjector<RecipeListPresenter> recipeListPresenterMembersInjector,
      Provider<UseCase<RecipeListable, RecipeListModel>> useCaseProvider,
      Provider<RecipeListMapper> pageListMapperProvider) {
    return new RecipeListPresenter_Factory(recipeListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
