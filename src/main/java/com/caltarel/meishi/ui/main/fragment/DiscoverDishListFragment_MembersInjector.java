/*
 * Fills the single @Inject presenter field of DiscoverDishListFragment from its Provider when the
 * Dagger component calls injectMembers. injectMPresenter sets that same field for one given
 * instance.
 */
package com.caltarel.meishi.ui.main.fragment;

import com.caltarel.meishi.presentation.presenter.recipe.DishPageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverDishListFragment_MembersInjector implements MembersInjector<DiscoverDishListFragment> {
  private final Provider<DishPageListPresenter> mPresenterProvider;

  public DiscoverDishListFragment_MembersInjector(
      Provider<DishPageListPresenter> mPresenterProvider) {
    // Checked only when the JVM has assertions enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverDishListFragment> create(
      Provider<DishPageListPresenter> mPresenterProvider) {
    return new DiscoverDishListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverDishListFragment instance) {
    // Rejects a null target up front, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DiscoverDishListFragment instance, Provider<DishPageListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
