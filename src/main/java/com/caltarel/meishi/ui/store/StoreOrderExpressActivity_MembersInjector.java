/*
 * Fills the one injected field of StoreOrderExpressActivity from a Provider it holds. create or
 * the constructor keeps the provider, and injectMembers rejects a null activity before it reads
 * the provider. The static injectMOrderExpressPresenter does the same assignment from a provider
 * the caller passes, without the null check.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.OrderExpressPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of StoreOrderExpressActivity from its provider, in the order that DaggerStoreComponent passes them: mOrderExpressPresenter.
 * The fields must stay non-private.
 */
public final class StoreOrderExpressActivity_MembersInjector implements MembersInjector<StoreOrderExpressActivity> {
  private final Provider<OrderExpressPresenterImpl> mOrderExpressPresenterProvider;

  public StoreOrderExpressActivity_MembersInjector(Provider<OrderExpressPresenterImpl> mOrderExpressPresenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at the first get in injectMembers.
    assert mOrderExpressPresenterProvider != null;
    this.mOrderExpressPresenterProvider = mOrderExpressPresenterProvider;
  }

  public static MembersInjector<StoreOrderExpressActivity> create(Provider<OrderExpressPresenterImpl> mOrderExpressPresenterProvider) {
      return new StoreOrderExpressActivity_MembersInjector(mOrderExpressPresenterProvider);
  }

  @Override
  public void injectMembers(StoreOrderExpressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get again, so whether two activities share one presenter depends on
    // how the provider is scoped.
    instance.mOrderExpressPresenter = mOrderExpressPresenterProvider.get();
  }

  public static void injectMOrderExpressPresenter(StoreOrderExpressActivity instance, Provider<OrderExpressPresenterImpl> mOrderExpressPresenterProvider) {
    instance.mOrderExpressPresenter = mOrderExpressPresenterProvider.get();
  }
}
