/*
 * Fills the presenter field of a StoreGoodsListActivity from one provider. create wraps the
 * provider in an injector, and injectMembers refuses a null target and then sets mPresenter to
 * what the provider returns. injectMPresenter does the same assignment for a caller that holds a
 * provider but no injector.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreGoodsListActivity_MembersInjector implements MembersInjector<StoreGoodsListActivity> {
  private final Provider<GoodsListPresenterImpl> mPresenterProvider;

  public StoreGoodsListActivity_MembersInjector(Provider<GoodsListPresenterImpl> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and the NullPointerException comes at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreGoodsListActivity> create(
      Provider<GoodsListPresenterImpl> mPresenterProvider) {
    return new StoreGoodsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreGoodsListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      StoreGoodsListActivity instance, Provider<GoodsListPresenterImpl> mPresenterProvider) {
    // There is no null check on instance here: the provider's get() still runs, and then the field
    // assignment throws NullPointerException.
    instance.mPresenter = mPresenterProvider.get();
  }
}
