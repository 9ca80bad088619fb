/*
 * Supplies RecipeNewestListPresenter objects. The constructor stores a members injector and
 * providers for the Listable use case and RecipeListMapper. Each get() creates a presenter from
 * the providers' current values, then applies member injection and returns it. The static create
 * method builds such a factory from the same three arguments.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeNewestListPresenter_Factory implements Factory<RecipeNewestListPresenter> {
  private final MembersInjector<RecipeNewestListPresenter> recipeNewestListPresenterMembersInjector;
  private final Provider<UseCase<Listable, RecipeListModel>> useCaseProvider;
  private final Provider<RecipeListMapper> pageListMapperProvider;

  public RecipeNewestListPresenter_Factory(
      MembersInjector<RecipeNewestListPresenter> recipeNewestListPresenterMembersInjector,
      Provider<UseCase<Listable, RecipeListModel>> useCaseProvider,
      Provider<RecipeListMapper> pageListMapperProvider) {
    // Nulls are rejected here only when JVM assertions are on. Otherwise the null is stored and
    // the error appears inside get().
    assert recipeNewestListPresenterMembersInjector != null;
    this.recipeNewestListPresenterMembersInjector = recipeNewestListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public RecipeNewestListPresenter get() {
    // The use case provider is asked first and the mapper provider second. Both are called again
    // for each new presenter.
    return MembersInjectors.injectMembers(
        recipeNewestListPresenterMembersInjector, new RecipeNewestListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<RecipeNewestListPresenter> create(
      MembersInjector<RecipeNewestListPresenter> recipeNewestListPresenterMembersInjector,
      Provider<UseCase<Listable, RecipeListModel>> useCaseProvider,
      Provider<RecipeListMapper> pageListMapperProvider) {
    return new RecipeNewestListPresenter_Factory(recipeNewestListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
