/*
 * Fills the three presenter fields of DeliveryAddressCreateFragment (location, locate-address and
 * place list), each from its own provider. The constructor keeps the providers, and injectMembers
 * reads all three in that fixed order. Each static inject method sets one field from a given
 * provider, without the null check on the fragment.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PlaceListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.LocateAddressPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter fields of DeliveryAddressCreateFragment from its providers, in the order that DaggerStoreFragmentComponent passes them: mLocationPresenter, mLocateAddressPresenter, mPlaceListPresenter.
 * The fields must stay non-private.
 */
public final class DeliveryAddressCreateFragment_MembersInjector implements MembersInjector<DeliveryAddressCreateFragment> {
  private final Provider<LocationPresenterImpl> mLocationPresenterProvider;

  private final Provider<LocateAddressPresenterImpl> mLocateAddressPresenterProvider;

  private final Provider<PlaceListPresenterImpl> mPlaceListPresenterProvider;

  public DeliveryAddressCreateFragment_MembersInjector(Provider<LocationPresenterImpl> mLocationPresenterProvider, Provider<LocateAddressPresenterImpl> mLocateAddressPresenterProvider, Provider<PlaceListPresenterImpl> mPlaceListPresenterProvider) {
    // These asserts run only when Java assertions are enabled, so with them off a null provider is
    // stored and fails only on its first get().
    assert mLocationPresenterProvider != null;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    assert mLocateAddressPresenterProvider != null;
    this.mLocateAddressPresenterProvider = mLocateAddressPresenterProvider;
    assert mPlaceListPresenterProvider != null;
    this.mPlaceListPresenterProvider = mPlaceListPresenterProvider;
  }

  public static MembersInjector<DeliveryAddressCreateFragment> create(Provider<LocationPresenterImpl> mLocationPresenterProvider, Provider<LocateAddressPresenterImpl> mLocateAddressPresenterProvider, Provider<PlaceListPresenterImpl> mPlaceListPresenterProvider) {
      return new DeliveryAddressCreateFragment_MembersInjector(mLocationPresenterProvider, mLocateAddressPresenterProvider, mPlaceListPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressCreateFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one after another; if a provider throws, the fields before it stay set and
    // those after it keep their old values.
    instance.mLocationPresenter = mLocationPresenterProvider.get();
    instance.mLocateAddressPresenter = mLocateAddressPresenterProvider.get();
    instance.mPlaceListPresenter = mPlaceListPresenterProvider.get();
  }

  /**
   * The static setters skip the null check, so a null fragment gives a NullPointerException at the
   * field write instead.
   */
  public static void injectMLocationPresenter(DeliveryAddressCreateFragment instance, Provider<LocationPresenterImpl> mLocationPresenterProvider) {
    instance.mLocationPresenter = mLocationPresenterProvider.get();
  }

  public static void injectMLocateAddressPresenter(DeliveryAddressCreateFragment instance, Provider<LocateAddressPresenterImpl> mLocateAddressPresenterProvider) {
    instance.mLocateAddressPresenter = mLocateAddressPresenterProvider.get();
  }

  public static void injectMPlaceListPresenter(DeliveryAddressCreateFragment instance, Provider<PlaceListPresenterImpl> mPlaceListPresenterProvider) {
    instance.mPlaceListPresenter = mPlaceListPresenterProvider.get();
  }
}
