/*
 * Fills DishDetailActivity's three presenter fields from three stored providers. injectMembers
 * sets all of them in one call, while each static inject method sets a single field from a
 * provider passed in. The constructor, or create, keeps the providers for every later injection.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.DishEditPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of DishDetailActivity (mPresenter, mDishEditPresenter, mCollectPresenter) from their providers, in the order that DaggerRecipeComponent passes
 * them. The fields must stay non-private.
 */
public final class DishDetailActivity_MembersInjector implements MembersInjector<DishDetailActivity> {
  private final Provider<CollectionRecipeListPresenter> mPresenterProvider;

  private final Provider<DishEditPresenter> mDishEditPresenterProvider;

  private final Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider;

  public DishDetailActivity_MembersInjector(Provider<CollectionRecipeListPresenter> mPresenterProvider, Provider<DishEditPresenter> mDishEditPresenterProvider, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    // These asserts run only with VM assertions enabled; without them a null provider is stored
    // and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mDishEditPresenterProvider != null;
    this.mDishEditPresenterProvider = mDishEditPresenterProvider;
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  public static MembersInjector<DishDetailActivity> create(Provider<CollectionRecipeListPresenter> mPresenterProvider, Provider<DishEditPresenter> mDishEditPresenterProvider, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    return new DishDetailActivity_MembersInjector(mPresenterProvider, mDishEditPresenterProvider, mCollectPresenterProvider);
  }

  @Override
  public void injectMembers(DishDetailActivity instance) {
    // A null activity is rejected before any provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get(), in the order list, edit, collect; the activity calls setView
    // on them only after injection returns.
    instance.mPresenter = mPresenterProvider.get();
    instance.mDishEditPresenter = mDishEditPresenterProvider.get();
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  /**
   * The static setters skip the null check on the instance, so for a null activity get() still
   * runs and the field write then throws NullPointerException.
   */
  public static void injectMPresenter(DishDetailActivity instance, Provider<CollectionRecipeListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMDishEditPresenter(DishDetailActivity instance, Provider<DishEditPresenter> mDishEditPresenterProvider) {
    instance.mDishEditPresenter = mDishEditPresenterProvider.get();
  }

  public static void injectMCollectPresenter(DishDetailActivity instance, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }
}
