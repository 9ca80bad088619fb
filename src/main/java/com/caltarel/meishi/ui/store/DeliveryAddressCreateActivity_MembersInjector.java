/*
 * Gives DeliveryAddressCreateActivity its address insert presenter by writing the field directly
 * from a provider. injectMembers rejects a null activity and otherwise asks the provider for a
 * value on each call. The static injectMAddressInsertPresenter sets the same field with no null
 * check.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.AddressInsertPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of DeliveryAddressCreateActivity from its provider, in the order that DaggerStoreComponent passes them: mAddressInsertPresenter.
 * The fields must stay non-private.
 */
public final class DeliveryAddressCreateActivity_MembersInjector implements MembersInjector<DeliveryAddressCreateActivity> {
  private final Provider<AddressInsertPresenterImpl> mAddressInsertPresenterProvider;

  public DeliveryAddressCreateActivity_MembersInjector(Provider<AddressInsertPresenterImpl> mAddressInsertPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is kept and fails
    // at injection time.
    assert mAddressInsertPresenterProvider != null;
    this.mAddressInsertPresenterProvider = mAddressInsertPresenterProvider;
  }

  public static MembersInjector<DeliveryAddressCreateActivity> create(Provider<AddressInsertPresenterImpl> mAddressInsertPresenterProvider) {
      return new DeliveryAddressCreateActivity_MembersInjector(mAddressInsertPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressCreateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any value already in the field, so injecting twice swaps in whatever the provider
    // returns then.
    instance.mAddressInsertPresenter = mAddressInsertPresenterProvider.get();
  }

  public static void injectMAddressInsertPresenter(DeliveryAddressCreateActivity instance, Provider<AddressInsertPresenterImpl> mAddressInsertPresenterProvider) {
    instance.mAddressInsertPresenter = mAddressInsertPresenterProvider.get();
  }
}
