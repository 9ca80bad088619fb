/*
 * Writes a StoreSortPresenterImpl from one provider into a StoreSortFragment's package-visible
 * mPresenter field. It does this either through an injector instance's injectMembers or through
 * the static injectMPresenter.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.StoreSortPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSortFragment_MembersInjector implements MembersInjector<StoreSortFragment> {
  private final Provider<StoreSortPresenterImpl> mPresenterProvider;

  public StoreSortFragment_MembersInjector(Provider<StoreSortPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreSortFragment> create(
      Provider<StoreSortPresenterImpl> mPresenterProvider) {
    return new StoreSortFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreSortFragment instance) {
    // A null target fails fast with a message, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static variant has no null check, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectMPresenter(
      StoreSortFragment instance, Provider<StoreSortPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
