/*
 * Sets the single presenter field of StoreSearchActivity from a Provider. create() builds the
 * injector, and injectMembers calls get() each time it runs, so each call stores whatever instance
 * the provider returns then.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.StoreSortPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSearchActivity_MembersInjector implements MembersInjector<StoreSearchActivity> {
  private final Provider<StoreSortPresenterImpl> mPresenterProvider;

  public StoreSearchActivity_MembersInjector(Provider<StoreSortPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreSearchActivity> create(
      Provider<StoreSortPresenterImpl> mPresenterProvider) {
    return new StoreSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreSearchActivity instance) {
    // A null activity fails before the presenter is built; the static injectMPresenter below has
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      StoreSearchActivity instance, Provider<StoreSortPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
