/*
 * Fills DishRecipeListActivity's list presenter and collect presenter from two stored providers.
 * injectMembers sets both, in that order, while each static inject method sets one field from a
 * provider passed in. The constructor, or create, keeps the providers for every later injection.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.recipe.DishRecipeListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of DishRecipeListActivity (mPresenter, mCollectPresenter) from their providers, in the order that DaggerRecipeComponent passes
 * them. The fields must stay non-private.
 */
public final class DishRecipeListActivity_MembersInjector implements MembersInjector<DishRecipeListActivity> {
  private final Provider<DishRecipeListPresenter> mPresenterProvider;

  private final Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider;

  public DishRecipeListActivity_MembersInjector(Provider<DishRecipeListPresenter> mPresenterProvider, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    // Both asserts run only with VM assertions enabled; otherwise a null provider is kept and
    // fails at its first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  public static MembersInjector<DishRecipeListActivity> create(Provider<DishRecipeListPresenter> mPresenterProvider, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    return new DishRecipeListActivity_MembersInjector(mPresenterProvider, mCollectPresenterProvider);
  }

  @Override
  public void injectMembers(DishRecipeListActivity instance) {
    // A null activity is rejected before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  /**
   * No null check here: for a null activity get() still runs, then the field write throws
   * NullPointerException.
   */
  public static void injectMPresenter(DishRecipeListActivity instance, Provider<DishRecipeListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMCollectPresenter(DishRecipeListActivity instance, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }
}
