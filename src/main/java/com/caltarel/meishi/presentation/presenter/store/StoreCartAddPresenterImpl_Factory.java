/*
 * Makes StoreCartAddPresenterImpl objects for Dagger from a members injector and a provider of the
 * cart-add use case. get() obtains a use case, constructs the presenter, and injects its members.
 * create forwards to the constructor.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreCartAddPresenterImpl_Factory implements Factory<StoreCartAddPresenterImpl> {
  /**
   * Applies member injection to each newly constructed presenter.
   */
  private final MembersInjector<StoreCartAddPresenterImpl> storeCartAddPresenterImplMembersInjector;

  private final Provider<UseCase<String, Response>> useCaseProvider;

  public StoreCartAddPresenterImpl_Factory(
      MembersInjector<StoreCartAddPresenterImpl> storeCartAddPresenterImplMembersInjector,
      Provider<UseCase<String, Response>> useCaseProvider) {
    // These checks are active only with assertions enabled; otherwise null arguments are accepted
    // and stored.
    assert storeCartAddPresenterImplMembersInjector != null;
    this.storeCartAddPresenterImplMembersInjector = storeCartAddPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public StoreCartAddPresenterImpl get() {
    // Returns a new presenter each time, with a use case freshly requested from the provider.
    return MembersInjectors.injectMembers(
        storeCartAddPresenterImplMembersInjector, new StoreCartAddPresenterImpl(useCaseProvider.get()));
  }

  public static Factory<StoreCartAddPresenterImpl> create(
      MembersInjector<StoreCartAddPresenterImpl> storeCartAddPresenterImplMembersInjector,
      Provider<UseCase<String, Response>> useCaseProvider) {
    return new StoreCartAddPresenterImpl_Factory(
        storeCartAddPresenterImplMembersInjector, useCaseProvider);
  }
}
