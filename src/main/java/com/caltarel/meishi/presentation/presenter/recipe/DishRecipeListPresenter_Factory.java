/*
 * Produces DishRecipeListPresenter instances for the injection graph. On each get(), it pulls a
 * Listable-based use case and a RecipeListMapper from its providers, calls the package-private
 * presenter constructor, and applies the members injector before returning the presenter. The
 * stored sources are final and set only by the constructor. create() is a static helper building
 * the factory from the same arguments.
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

public final class DishRecipeListPresenter_Factory implements Factory<DishRecipeListPresenter> {
  /**
   * Completes injection on each presenter after its constructor returns.
   */
  private final MembersInjector<DishRecipeListPresenter> dishRecipeListPresenterMembersInjector;
  private final Provider<UseCase<Listable, RecipeListModel>> useCaseProvider;
  /**
   * Gives each presenter the RecipeListMapper used to turn RecipeListModel results into RecipeList
   * values.
   */
  private final Provider<RecipeListMapper> pageListMapperProvider;

  /**
   * These assertions check for null only when assertions are enabled at runtime. Otherwise a null
   * provider is kept and fails in get().
   */
  public DishRecipeListPresenter_Factory(MembersInjector<DishRecipeListPresenter> dishRecipeListPresenterMembersInjector, Provider<UseCase<Listable, RecipeListModel>> useCaseProvider, Provider<RecipeListMapper> pageListMapperProvider) {  
    assert dishRecipeListPresenterMembersInjector != null;
    this.dishRecipeListPresenterMembersInjector = dishRecipeListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override 
  public DishRecipeListPresenter get() {  
    // Every call yields a new presenter. Its dependencies are whatever the providers return at
    // that moment.
    return MembersInjectors.injectMembers(
        dishRecipeListPresenterMembersInjector, new DishRecipeListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<DishRecipeListPresenter> create(MembersInjector<DishRecipeListPresenter> dishRecipeListPresenterMembersInjector, Provider<UseCase<Listable, RecipeListModel>> useCaseProvider, Provider<RecipeListMapper> pageListMapperProvider) {  
    return new DishRecipeListPresenter_Factory(dishRecipeListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
