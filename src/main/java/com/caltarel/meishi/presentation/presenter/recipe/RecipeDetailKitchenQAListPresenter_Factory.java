/*
 * Supplies RecipeDetailKitchenQAListPresenter objects. The constructor stores a members injector
 * plus providers for the Listable-based Q&A use case and its mapper. get() builds a new presenter
 * from freshly requested provider values, then runs member injection on it before returning it.
 * create() wraps the three arguments in a new factory, giving callers a Factory-typed handle.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQAListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeDetailKitchenQAListPresenter_Factory implements Factory<RecipeDetailKitchenQAListPresenter> {
  private final MembersInjector<RecipeDetailKitchenQAListPresenter> recipeDetailKitchenQAListPresenterMembersInjector;
  private final Provider<UseCase<Listable, KitchenQAListModel>> useCaseProvider;
  private final Provider<KitchenQAListMapper> pageListMapperProvider;

  public RecipeDetailKitchenQAListPresenter_Factory(
      MembersInjector<RecipeDetailKitchenQAListPresenter> recipeDetailKitchenQAListPresenterMembersInjector,
      Provider<UseCase<Listable, KitchenQAListModel>> useCaseProvider,
      Provider<KitchenQAListMapper> pageListMapperProvider) {
    // Null checks happen only when JVM assertions are enabled. With them disabled, a null provider
    // is kept and the failure appears on the first get() instead.
    assert recipeDetailKitchenQAListPresenterMembersInjector != null;
    this.recipeDetailKitchenQAListPresenterMembersInjector = recipeDetailKitchenQAListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public RecipeDetailKitchenQAListPresenter get() {
    // Provider get() is called on every request, so whether presenters share one use case depends
    // on how that provider is scoped.
    return MembersInjectors.injectMembers(
        recipeDetailKitchenQAListPresenterMembersInjector, new RecipeDetailKitchenQAListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<RecipeDetailKitchenQAListPresenter> create(
      MembersInjector<RecipeDetailKitchenQAListPresenter> recipeDetailKitchenQAListPresenterMembersInjector,
      Provider<UseCase<Listable, KitchenQAListModel>> useCaseProvider,
      Provider<KitchenQAListMapper> pageListMapperProvider) {
    return new RecipeDetailKitchenQAListPresenter_Factory(recipeDetailKitchenQAListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
