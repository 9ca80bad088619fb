/*
 * Fills both presenter fields of a StoreGoodsSearchActivity from two providers. create builds the
 * injector, and injectMembers refuses a null target and then asks each provider for an instance,
 * the search presenter first and the history presenter second. Whether the activity shares these
 * instances with other objects depends on what each provider's get() returns.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.GoodsSearchListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreGoodsSearchActivity_MembersInjector implements MembersInjector<StoreGoodsSearchActivity> {
  private final Provider<GoodsSearchListPresenterImpl> mSearchPresenterProvider;

  private final Provider<HistorySearchPresenterImpl> mHistoryPresenterProvider;

  public StoreGoodsSearchActivity_MembersInjector(
      Provider<GoodsSearchListPresenterImpl> mSearchPresenterProvider,
      Provider<HistorySearchPresenterImpl> mHistoryPresenterProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider fails
    // at its first get().
    assert mSearchPresenterProvider != null;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
    assert mHistoryPresenterProvider != null;
    this.mHistoryPresenterProvider = mHistoryPresenterProvider;
  }

  public static MembersInjector<StoreGoodsSearchActivity> create(
      Provider<GoodsSearchListPresenterImpl> mSearchPresenterProvider,
      Provider<HistorySearchPresenterImpl> mHistoryPresenterProvider) {
    return new StoreGoodsSearchActivity_MembersInjector(mSearchPresenterProvider, mHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(StoreGoodsSearchActivity instance) {
    // A null target fails before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSearchPresenter = mSearchPresenterProvider.get();
    instance.mHistoryPresenter = mHistoryPresenterProvider.get();
  }
}
