/*
 * Produces RecipeCollectNewPresenterImpl instances. Every get() call fetches a use case and a
 * DishMapper from their providers and constructs the presenter with them. It then applies the
 * members injector to that object and returns the result. The injector and both providers are
 * stored once at construction and shared by all presenters this factory creates.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeCollectNewPresenterImpl_Factory implements Factory<RecipeCollectNewPresenterImpl> {
  /**
   * Applied after construction, so any injected members are set only once the constructor has
   * finished.
   */
  private final MembersInjector<RecipeCollectNewPresenterImpl> recipeCollectNewPresenterImplMembersInjector;

  private final Provider<UseCase<CollectEditor, DishModel>> useCaseProvider;

  private final Provider<DishMapper> mapperProvider;

  public RecipeCollectNewPresenterImpl_Factory(
      MembersInjector<RecipeCollectNewPresenterImpl> recipeCollectNewPresenterImplMembersInjector,
      Provider<UseCase<CollectEditor, DishModel>> useCaseProvider,
      Provider<DishMapper> mapperProvider) {
    // Checked only under enabled JVM assertions; without them a null is kept and breaks later
    // inside get().
    assert recipeCollectNewPresenterImplMembersInjector != null;
    this.recipeCollectNewPresenterImplMembersInjector = recipeCollectNewPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecipeCollectNewPresenterImpl get() {
    return MembersInjectors.injectMembers(
        recipeCollectNewPresenterImplMembersInjector,
        new RecipeCollectNewPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  /**
   * Static shortcut that wraps the constructor and exposes the result as a Factory.
   */
  public static Factory<RecipeCollectNewPresenterImpl> create(
      MembersInjector<RecipeCollectNewPresenterImpl> recipeCollectNewPresenterImplMembersInjector,
      Provider<UseCase<CollectEditor, DishModel>> useCaseProvider,
      Provider<DishMapper> mapperProvider) {
    return new RecipeCollectNewPresenterImpl_Factory(
        recipeCollectNewPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
