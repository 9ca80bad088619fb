/*
 * Keeps one provider per presenter. injectMembers refuses a null target and then sets both fields,
 * detail presenter first. Each static inject method sets a single field from the provider it is
 * given.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.OrderDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderReceiverPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter fields of StoreOrderDetailActivity from its providers, in the order that DaggerStoreComponent passes them: mOrderDetailPresenter, mOrderReceiverPresenter.
 * The fields must stay non-private.
 */
public final class StoreOrderDetailActivity_MembersInjector implements MembersInjector<StoreOrderDetailActivity> {
  private final Provider<OrderDetailPresenterImpl> mOrderDetailPresenterProvider;

  private final Provider<OrderReceiverPresenterImpl> mOrderReceiverPresenterProvider;

  public StoreOrderDetailActivity_MembersInjector(Provider<OrderDetailPresenterImpl> mOrderDetailPresenterProvider, Provider<OrderReceiverPresenterImpl> mOrderReceiverPresenterProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // throws at its first get().
    assert mOrderDetailPresenterProvider != null;
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
    assert mOrderReceiverPresenterProvider != null;
    this.mOrderReceiverPresenterProvider = mOrderReceiverPresenterProvider;
  }

  public static MembersInjector<StoreOrderDetailActivity> create(Provider<OrderDetailPresenterImpl> mOrderDetailPresenterProvider, Provider<OrderReceiverPresenterImpl> mOrderReceiverPresenterProvider) {
      return new StoreOrderDetailActivity_MembersInjector(mOrderDetailPresenterProvider, mOrderReceiverPresenterProvider);
  }

  @Override
  public void injectMembers(StoreOrderDetailActivity instance) {
    // A null target fails before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both presenters are set in one call, so code that checks one field for null can assume the
    // other is set too.
    instance.mOrderDetailPresenter = mOrderDetailPresenterProvider.get();
    instance.mOrderReceiverPresenter = mOrderReceiverPresenterProvider.get();
  }

  /**
   * There is no null check on instance: for a null instance the provider's get() runs first, and
   * then the assignment throws NullPointerException.
   */
  public static void injectMOrderDetailPresenter(StoreOrderDetailActivity instance, Provider<OrderDetailPresenterImpl> mOrderDetailPresenterProvider) {
    instance.mOrderDetailPresenter = mOrderDetailPresenterProvider.get();
  }

  /**
   * Behaves like the method above, for the receipt presenter only.
   */
  public static void injectMOrderReceiverPresenter(StoreOrderDetailActivity instance, Provider<OrderReceiverPresenterImpl> mOrderReceiverPresenterProvider) {
    instance.mOrderReceiverPresenter = mOrderReceiverPresenterProvider.get();
  }
}
