/*
 * Fills MoveDishActivity's two presenter fields from their providers, mPresenter first and then
 * mCollectPresenter, each with one get() call. injectMembers refuses a null activity, while each
 * static inject method sets one field without that check. The fields are assigned directly, so
 * they cannot be private.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of MoveDishActivity (mPresenter, mCollectPresenter) from their providers, in the order that DaggerRecipeComponent passes
 * them. The fields must stay non-private.
 */
public final class MoveDishActivity_MembersInjector implements MembersInjector<MoveDishActivity> {
  private final Provider<DishListPresenter> mPresenterProvider;

  private final Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider;

  /**
   * Null providers are caught here only when Java assertions are enabled; otherwise the failure
   * shows up at the first get().
   */
  public MoveDishActivity_MembersInjector(Provider<DishListPresenter> mPresenterProvider, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  public static MembersInjector<MoveDishActivity> create(Provider<DishListPresenter> mPresenterProvider, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    return new MoveDishActivity_MembersInjector(mPresenterProvider, mCollectPresenterProvider);
  }

  @Override
  public void injectMembers(MoveDishActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  /**
   * Sets a single field, letting a caller inject one presenter without touching the other.
   */
  public static void injectMPresenter(MoveDishActivity instance, Provider<DishListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMCollectPresenter(MoveDishActivity instance, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }
}
