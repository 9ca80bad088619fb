/*
 * Stores a DeletePresenter provider and, on each injectMembers call, writes one value from it into
 * the adapter's public mDeletePresenter field. The static helper does the same with a provider the
 * caller passes in.
 */
package com.caltarel.meishi.ui.recipe.plus;

import com.caltarel.meishi.presentation.presenter.general.DeletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter field of DishListAdapter from its provider.
 */
public final class DishListAdapter_MembersInjector implements MembersInjector<DishListAdapter> {
  private final Provider<DeletePresenter> mDeletePresenterProvider;

  public DishListAdapter_MembersInjector(
      Provider<DeletePresenter> mDeletePresenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails at its first get().
    assert mDeletePresenterProvider != null;
    this.mDeletePresenterProvider = mDeletePresenterProvider;
  }

  public static MembersInjector<DishListAdapter> create(
      Provider<DeletePresenter> mDeletePresenterProvider) {
    return new DishListAdapter_MembersInjector(mDeletePresenterProvider);
  }

  @Override
  public void injectMembers(DishListAdapter instance) {
    // A null adapter is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDeletePresenter = mDeletePresenterProvider.get();
  }

  public static void injectMDeletePresenter(DishListAdapter instance, Provider<DeletePresenter> mDeletePresenterProvider) {
    instance.mDeletePresenter = mDeletePresenterProvider.get();
  }
}
