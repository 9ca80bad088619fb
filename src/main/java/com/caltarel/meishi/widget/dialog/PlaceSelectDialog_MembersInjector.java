/*
 * A Dagger members injector that fills PlaceSelectDialog's package-private mPlacePresenter from a
 * Provider. injectMembers does this for an instance and rejects null, create wraps a provider in a
 * new injector, and injectMPlacePresenter performs the same assignment statically.
 */
package com.caltarel.meishi.widget.dialog;

import com.caltarel.meishi.presentation.presenter.general.PlaceListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceSelectDialog_MembersInjector implements MembersInjector<PlaceSelectDialog> {
  private final Provider<PlaceListPresenterImpl> mPlacePresenterProvider;

  public PlaceSelectDialog_MembersInjector(
      Provider<PlaceListPresenterImpl> mPlacePresenterProvider) {
    assert mPlacePresenterProvider != null;
    this.mPlacePresenterProvider = mPlacePresenterProvider;
  }

  @Override
  public void injectMembers(PlaceSelectDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes the presenter from provider.get(). Whether that is a new object depends on
    // the provider's scope.
    instance.mPlacePresenter = mPlacePresenterProvider.get();
  }

  public static MembersInjector<PlaceSelectDialog> create(
      Provider<PlaceListPresenterImpl> mPlacePresenterProvider) {
    return new PlaceSelectDialog_MembersInjector(mPlacePresenterProvider);
  }

  public static void injectMPlacePresenter(
      PlaceSelectDialog instance, Provider<PlaceListPresenterImpl> mPlacePresenterProvider) {
    instance.mPlacePresenter = mPlacePresenterProvider.get();
  }
}
