/*
 * Fills the three presenter fields of StoreOrderSubmitActivity from three Providers it holds.
 * create and the constructor keep the providers. injectMembers throws NullPointerException on a
 * null activity and then makes one get per field. The three static inject methods each set a
 * single field from a provider the caller passes, and they skip the null check. Because
 * injectMembers sets all three together, the activity's onDestroy tests only mOrderCreatePresenter
 * before destroying them all.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.DeliveryAddressListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderCreatePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderSubmitPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter fields of StoreOrderSubmitActivity from its providers, in the order that DaggerStoreComponent passes them: mOrderCreatePresenter, mOrderSubmitPresenter, mAddressListPresenter.
 * The fields must stay non-private.
 */
public final class StoreOrderSubmitActivity_MembersInjector implements MembersInjector<StoreOrderSubmitActivity> {
  private final Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider;

  private final Provider<OrderSubmitPresenterImpl> mOrderSubmitPresenterProvider;

  private final Provider<DeliveryAddressListPresenterImpl> mAddressListPresenterProvider;

  public StoreOrderSubmitActivity_MembersInjector(Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider, Provider<OrderSubmitPresenterImpl> mOrderSubmitPresenterProvider, Provider<DeliveryAddressListPresenterImpl> mAddressListPresenterProvider) {
    // These asserts fire only with assertions enabled; without them a null provider first fails at
    // its get in injectMembers.
    assert mOrderCreatePresenterProvider != null;
    this.mOrderCreatePresenterProvider = mOrderCreatePresenterProvider;
    assert mOrderSubmitPresenterProvider != null;
    this.mOrderSubmitPresenterProvider = mOrderSubmitPresenterProvider;
    assert mAddressListPresenterProvider != null;
    this.mAddressListPresenterProvider = mAddressListPresenterProvider;
  }

  public static MembersInjector<StoreOrderSubmitActivity> create(Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider, Provider<OrderSubmitPresenterImpl> mOrderSubmitPresenterProvider, Provider<DeliveryAddressListPresenterImpl> mAddressListPresenterProvider) {
      return new StoreOrderSubmitActivity_MembersInjector(mOrderCreatePresenterProvider, mOrderSubmitPresenterProvider, mAddressListPresenterProvider);
  }

  @Override
  public void injectMembers(StoreOrderSubmitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider anew, so a second injection into the same activity replaces all
    // three presenters.
    instance.mOrderCreatePresenter = mOrderCreatePresenterProvider.get();
    instance.mOrderSubmitPresenter = mOrderSubmitPresenterProvider.get();
    instance.mAddressListPresenter = mAddressListPresenterProvider.get();
  }

  /**
   * Each static setter assigns one field only; a caller using them must set all three before the
   * activity's onCreated calls setView on each.
   */
  public static void injectMOrderCreatePresenter(StoreOrderSubmitActivity instance, Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider) {
    instance.mOrderCreatePresenter = mOrderCreatePresenterProvider.get();
  }

  public static void injectMOrderSubmitPresenter(StoreOrderSubmitActivity instance, Provider<OrderSubmitPresenterImpl> mOrderSubmitPresenterProvider) {
    instance.mOrderSubmitPresenter = mOrderSubmitPresenterProvider.get();
  }

  public static void injectMAddressListPresenter(StoreOrderSubmitActivity instance, Provider<DeliveryAddressListPresenterImpl> mAddressListPresenterProvider) {
    instance.mAddressListPresenter = mAddressListPresenterProvider.get();
  }
}
