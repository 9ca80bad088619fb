/*
 * Sets DishDetailNoEditActivity.mPresenter to a CollectionRecipeListPresenter taken from the
 * stored provider, through injectMembers on an instance from create, or through the static
 * injectMPresenter.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of DishDetailNoEditActivity (mPresenter) from its provider, in the order that DaggerRecipeComponent passes
 * them. The field must stay non-private.
 */
public final class DishDetailNoEditActivity_MembersInjector implements MembersInjector<DishDetailNoEditActivity> {
  private final Provider<CollectionRecipeListPresenter> mPresenterProvider;

  public DishDetailNoEditActivity_MembersInjector(Provider<CollectionRecipeListPresenter> mPresenterProvider) {
    // Checked only when VM assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DishDetailNoEditActivity> create(Provider<CollectionRecipeListPresenter> mPresenterProvider) {
    return new DishDetailNoEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DishDetailNoEditActivity instance) {
    // A null activity throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DishDetailNoEditActivity instance, Provider<CollectionRecipeListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
