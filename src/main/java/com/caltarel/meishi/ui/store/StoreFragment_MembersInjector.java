/*
 * Fills StoreFragment's two presenter fields from their providers. injectMembers takes one
 * instance from each provider on every call and rejects a null fragment. The two static methods
 * each set a single field from the provider they are given.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.StoreTabListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<LocationPresenterImpl> mLocationPresenterProvider;

  private final Provider<StoreTabListPresenterImpl> mTabPresenterProvider;

  public StoreFragment_MembersInjector(
      Provider<LocationPresenterImpl> mLocationPresenterProvider,
      Provider<StoreTabListPresenterImpl> mTabPresenterProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, in injectMembers.
    assert mLocationPresenterProvider != null;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    assert mTabPresenterProvider != null;
    this.mTabPresenterProvider = mTabPresenterProvider;
  }

  public static MembersInjector<StoreFragment> create(
      Provider<LocationPresenterImpl> mLocationPresenterProvider,
      Provider<StoreTabListPresenterImpl> mTabPresenterProvider) {
    return new StoreFragment_MembersInjector(mLocationPresenterProvider, mTabPresenterProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private fields directly, so this class must stay in the fragment's
    // package.
    instance.mLocationPresenter = mLocationPresenterProvider.get();
    instance.mTabPresenter = mTabPresenterProvider.get();
  }

  public static void injectMLocationPresenter(
      StoreFragment instance, Provider<LocationPresenterImpl> mLocationPresenterProvider) {
    instance.mLocationPresenter = mLocationPresenterProvider.get();
  }

  public static void injectMTabPresenter(
      StoreFragment instance, Provider<StoreTabListPresenterImpl> mTabPresenterProvider) {
    instance.mTabPresenter = mTabPresenterProvider.get();
  }
}
