/*
 * Fills the three presenter fields of the store order fragment, each with whatever its Provider
 * returns from get() at that moment. Dagger builds one instance through create() with the
 * providers, and injectMembers then sets all three fields in one pass. The static inject methods
 * set a single field from a given provider and do not check the instance for null. The injector
 * holds only the providers, so one instance can inject any number of fragments.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.OrderCancelPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderReceiverPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter fields of StoreOrdersListActivity.StoreOrderFragment from its providers, in the order that DaggerStoreFragmentComponent passes them: mOrderListPresenter, mOrderReceiverPresenter, mOrderCancelPresenter.
 * The fields must stay non-private.
 */
public final class StoreOrdersListActivity_StoreOrderFragment_MembersInjector implements MembersInjector<StoreOrdersListActivity.StoreOrderFragment> {
  private final Provider<OrderListPresenterImpl> mOrderListPresenterProvider;

  private final Provider<OrderReceiverPresenterImpl> mOrderReceiverPresenterProvider;

  private final Provider<OrderCancelPresenterImpl> mOrderCancelPresenterProvider;

  public StoreOrdersListActivity_StoreOrderFragment_MembersInjector(Provider<OrderListPresenterImpl> mOrderListPresenterProvider, Provider<OrderReceiverPresenterImpl> mOrderReceiverPresenterProvider, Provider<OrderCancelPresenterImpl> mOrderCancelPresenterProvider) {
    // The asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException on get() inside injectMembers.
    assert mOrderListPresenterProvider != null;
    this.mOrderListPresenterProvider = mOrderListPresenterProvider;
    assert mOrderReceiverPresenterProvider != null;
    this.mOrderReceiverPresenterProvider = mOrderReceiverPresenterProvider;
    assert mOrderCancelPresenterProvider != null;
    this.mOrderCancelPresenterProvider = mOrderCancelPresenterProvider;
  }

  public static MembersInjector<StoreOrdersListActivity.StoreOrderFragment> create(Provider<OrderListPresenterImpl> mOrderListPresenterProvider, Provider<OrderReceiverPresenterImpl> mOrderReceiverPresenterProvider, Provider<OrderCancelPresenterImpl> mOrderCancelPresenterProvider) {
      return new StoreOrdersListActivity_StoreOrderFragment_MembersInjector(mOrderListPresenterProvider, mOrderReceiverPresenterProvider, mOrderCancelPresenterProvider);
  }

  @Override
  public void injectMembers(StoreOrdersListActivity.StoreOrderFragment instance) {
    // A null fragment is rejected before any provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so if one provider's get() throws, the fields after it
    // stay unset.
    instance.mOrderListPresenter = mOrderListPresenterProvider.get();
    instance.mOrderReceiverPresenter = mOrderReceiverPresenterProvider.get();
    instance.mOrderCancelPresenter = mOrderCancelPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, a null instance here fails with a NullPointerException only after the
   * provider has built its presenter.
   */
  public static void injectMOrderListPresenter(StoreOrdersListActivity.StoreOrderFragment instance, Provider<OrderListPresenterImpl> mOrderListPresenterProvider) {
    instance.mOrderListPresenter = mOrderListPresenterProvider.get();
  }

  public static void injectMOrderReceiverPresenter(StoreOrdersListActivity.StoreOrderFragment instance, Provider<OrderReceiverPresenterImpl> mOrderReceiverPresenterProvider) {
    instance.mOrderReceiverPresenter = mOrderReceiverPresenterProvider.get();
  }

  public static void injectMOrderCancelPresenter(StoreOrdersListActivity.StoreOrderFragment instance, Provider<OrderCancelPresenterImpl> mOrderCancelPresenterProvider) {
    instance.mOrderCancelPresenter = mOrderCancelPresenterProvider.get();
  }
}
