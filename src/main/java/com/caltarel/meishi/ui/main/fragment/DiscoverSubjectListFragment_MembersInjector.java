/*
 * Supplies a DiscoverSubjectListFragment with its DishPageListPresenter by setting mPresenter from
 * a Provider kept since construction. This can happen either through injectMembers or through the
 * static helper that receives the provider on each call.
 */
package com.caltarel.meishi.ui.main.fragment;

import com.caltarel.meishi.presentation.presenter.recipe.DishPageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverSubjectListFragment_MembersInjector implements MembersInjector<DiscoverSubjectListFragment> {
  private final Provider<DishPageListPresenter> mPresenterProvider;

  public DiscoverSubjectListFragment_MembersInjector(Provider<DishPageListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverSubjectListFragment> create(Provider<DishPageListPresenter> mPresenterProvider) {
    return new DiscoverSubjectListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverSubjectListFragment instance) {
    // A null fragment fails fast here, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * No null check is made here. For a null instance, get() is still evaluated before the
   * assignment throws NullPointerException.
   */
  public static void injectMPresenter(DiscoverSubjectListFragment instance, Provider<DishPageListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
