/*
 * Injects StoreRankFragment's presenter by writing its package-visible mPresenter field with a
 * value taken from a Provider. Each injection calls get() once, and the result depends on the
 * provider.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.StoreRankPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreRankFragment_MembersInjector implements MembersInjector<StoreRankFragment> {
  private final Provider<StoreRankPresenterImpl> mPresenterProvider;

  public StoreRankFragment_MembersInjector(Provider<StoreRankPresenterImpl> mPresenterProvider) {
    // A Java assert, so the null check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreRankFragment> create(
      Provider<StoreRankPresenterImpl> mPresenterProvider) {
    return new StoreRankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreRankFragment instance) {
    // A null fragment fails fast with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * A static variant that sets only the presenter. Unlike injectMembers, it does not check the
   * instance for null.
   */
  public static void injectMPresenter(
      StoreRankFragment instance, Provider<StoreRankPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
