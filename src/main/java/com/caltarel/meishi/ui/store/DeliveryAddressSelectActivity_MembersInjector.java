/*
 * Fills the two presenter fields of the delivery address screen, one for loading the address list
 * and one for deleting an address. A component hands both providers to create in a fixed order. It
 * then calls injectMembers once on the activity, which reads each provider and writes straight
 * into the activity's package-visible fields. The static inject methods each set one field alone
 * and perform no null check.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.AddressDeletePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.DeliveryAddressListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter fields of DeliveryAddressSelectActivity from its providers, in the order that DaggerStoreComponent passes them: mAddressListPresenter, mAddressDeletePresenter.
 * The fields must stay non-private.
 */
public final class DeliveryAddressSelectActivity_MembersInjector implements MembersInjector<DeliveryAddressSelectActivity> {
  /**
   * Source of the list presenter, read on each injectMembers call, so one injector can serve
   * several activity instances.
   */
  private final Provider<DeliveryAddressListPresenterImpl> mAddressListPresenterProvider;

  /**
   * Source of the delete presenter, paired with the list presenter but kept as a separate
   * provider.
   */
  private final Provider<AddressDeletePresenterImpl> mAddressDeletePresenterProvider;

  public DeliveryAddressSelectActivity_MembersInjector(Provider<DeliveryAddressListPresenterImpl> mAddressListPresenterProvider, Provider<AddressDeletePresenterImpl> mAddressDeletePresenterProvider) {
    // These asserts run only with Java assertions enabled; without them a null provider is
    // accepted here and fails at injection time.
    assert mAddressListPresenterProvider != null;
    this.mAddressListPresenterProvider = mAddressListPresenterProvider;
    assert mAddressDeletePresenterProvider != null;
    this.mAddressDeletePresenterProvider = mAddressDeletePresenterProvider;
  }

  public static MembersInjector<DeliveryAddressSelectActivity> create(Provider<DeliveryAddressListPresenterImpl> mAddressListPresenterProvider, Provider<AddressDeletePresenterImpl> mAddressDeletePresenterProvider) {
      return new DeliveryAddressSelectActivity_MembersInjector(mAddressListPresenterProvider, mAddressDeletePresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The list presenter is read before the delete presenter, matching the constructor's argument
    // order, and both are set before the method returns.
    instance.mAddressListPresenter = mAddressListPresenterProvider.get();
    instance.mAddressDeletePresenter = mAddressDeletePresenterProvider.get();
  }

  /**
   * Assigns only the list presenter, leaving the delete presenter untouched.
   */
  public static void injectMAddressListPresenter(DeliveryAddressSelectActivity instance, Provider<DeliveryAddressListPresenterImpl> mAddressListPresenterProvider) {
    instance.mAddressListPresenter = mAddressListPresenterProvider.get();
  }

  /**
   * Assigns only the delete presenter; like its sibling, a null instance throws on the field
   * write.
   */
  public static void injectMAddressDeletePresenter(DeliveryAddressSelectActivity instance, Provider<AddressDeletePresenterImpl> mAddressDeletePresenterProvider) {
    instance.mAddressDeletePresenter = mAddressDeletePresenterProvider.get();
  }
}
