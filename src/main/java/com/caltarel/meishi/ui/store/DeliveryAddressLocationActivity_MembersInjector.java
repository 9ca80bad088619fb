/*
 * Gives DeliveryAddressLocationActivity its address search presenter and its location presenter,
 * each from a separate provider. injectMembers checks the activity for null and then sets both
 * fields in that order. The two static methods set one field each, with no null check.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.AddressSearchListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter fields of DeliveryAddressLocationActivity from its providers, in the order that DaggerStoreComponent passes them: mAddressSearchPresenter, mLocationPresenter.
 * The fields must stay non-private.
 */
public final class DeliveryAddressLocationActivity_MembersInjector implements MembersInjector<DeliveryAddressLocationActivity> {
  private final Provider<AddressSearchListPresenterImpl> mAddressSearchPresenterProvider;

  private final Provider<LocationPresenterImpl> mLocationPresenterProvider;

  public DeliveryAddressLocationActivity_MembersInjector(Provider<AddressSearchListPresenterImpl> mAddressSearchPresenterProvider, Provider<LocationPresenterImpl> mLocationPresenterProvider) {
    // Assertions are off unless enabled at run time, so these checks may not stop a null provider
    // here.
    assert mAddressSearchPresenterProvider != null;
    this.mAddressSearchPresenterProvider = mAddressSearchPresenterProvider;
    assert mLocationPresenterProvider != null;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
  }

  public static MembersInjector<DeliveryAddressLocationActivity> create(Provider<AddressSearchListPresenterImpl> mAddressSearchPresenterProvider, Provider<LocationPresenterImpl> mLocationPresenterProvider) {
      return new DeliveryAddressLocationActivity_MembersInjector(mAddressSearchPresenterProvider, mLocationPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so injecting the same activity twice replaces both
    // presenters with whatever the providers return then.
    instance.mAddressSearchPresenter = mAddressSearchPresenterProvider.get();
    instance.mLocationPresenter = mLocationPresenterProvider.get();
  }

  public static void injectMAddressSearchPresenter(DeliveryAddressLocationActivity instance, Provider<AddressSearchListPresenterImpl> mAddressSearchPresenterProvider) {
    instance.mAddressSearchPresenter = mAddressSearchPresenterProvider.get();
  }

  /**
   * Usable on its own to replace only the location presenter, leaving the search presenter as it
   * is.
   */
  public static void injectMLocationPresenter(DeliveryAddressLocationActivity instance, Provider<LocationPresenterImpl> mLocationPresenterProvider) {
    instance.mLocationPresenter = mLocationPresenterProvider.get();
  }
}
