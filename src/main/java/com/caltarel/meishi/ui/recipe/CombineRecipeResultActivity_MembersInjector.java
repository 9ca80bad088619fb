/*
 * Sets CombineRecipeResultActivity's mPresenter from a Provider of RecipeListPresenter, either per
 * injectMembers call or through the static injectMPresenter helper.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.recipe.RecipeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the recipe list presenter of CombineRecipeResultActivity; built by DaggerRecipeComponent.
 */
public final class CombineRecipeResultActivity_MembersInjector implements MembersInjector<CombineRecipeResultActivity> {
  private final Provider<RecipeListPresenter> mPresenterProvider;

  public CombineRecipeResultActivity_MembersInjector(Provider<RecipeListPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled; otherwise a null provider is
    // stored and fails on the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CombineRecipeResultActivity> create(Provider<RecipeListPresenter> mPresenterProvider) {
      return new CombineRecipeResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CombineRecipeResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a fresh get() call, so the provider's scope decides whether activities
    // share one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CombineRecipeResultActivity instance, Provider<RecipeListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
