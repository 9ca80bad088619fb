/*
 * Fills the two presenter fields of StoreOrderPaySubmitActivity from two Providers it holds. The
 * constructor, or create, stores both. injectMembers throws on a null activity and then sets both
 * fields. Each static inject method sets one field from a provider the caller passes, with no null
 * check on the activity. The activity's onCreated calls setView on both presenters right after
 * injecting, so both must be set by then.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.OrderPayPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderPayResultPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter fields of StoreOrderPaySubmitActivity from its providers, in the order that DaggerStoreComponent passes them: mOrderPayPresenter, mOrderPayResultPresenter.
 * The fields must stay non-private.
 */
public final class StoreOrderPaySubmitActivity_MembersInjector implements MembersInjector<StoreOrderPaySubmitActivity> {
  private final Provider<OrderPayPresenterImpl> mOrderPayPresenterProvider;

  private final Provider<OrderPayResultPresenterImpl> mOrderPayResultPresenterProvider;

  public StoreOrderPaySubmitActivity_MembersInjector(Provider<OrderPayPresenterImpl> mOrderPayPresenterProvider, Provider<OrderPayResultPresenterImpl> mOrderPayResultPresenterProvider) {
    // Asserts fire only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException at the first get.
    assert mOrderPayPresenterProvider != null;
    this.mOrderPayPresenterProvider = mOrderPayPresenterProvider;
    assert mOrderPayResultPresenterProvider != null;
    this.mOrderPayResultPresenterProvider = mOrderPayResultPresenterProvider;
  }

  public static MembersInjector<StoreOrderPaySubmitActivity> create(Provider<OrderPayPresenterImpl> mOrderPayPresenterProvider, Provider<OrderPayResultPresenterImpl> mOrderPayResultPresenterProvider) {
      return new StoreOrderPaySubmitActivity_MembersInjector(mOrderPayPresenterProvider, mOrderPayResultPresenterProvider);
  }

  @Override
  public void injectMembers(StoreOrderPaySubmitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes its own get, so every injection asks both providers once.
    instance.mOrderPayPresenter = mOrderPayPresenterProvider.get();
    instance.mOrderPayResultPresenter = mOrderPayResultPresenterProvider.get();
  }

  public static void injectMOrderPayPresenter(StoreOrderPaySubmitActivity instance, Provider<OrderPayPresenterImpl> mOrderPayPresenterProvider) {
    instance.mOrderPayPresenter = mOrderPayPresenterProvider.get();
  }

  public static void injectMOrderPayResultPresenter(StoreOrderPaySubmitActivity instance, Provider<OrderPayResultPresenterImpl> mOrderPayResultPresenterProvider) {
    instance.mOrderPayResultPresenter = mOrderPayResultPresenterProvider.get();
  }
}
