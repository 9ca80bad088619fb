/*
 * Creates StoreCartListPresenterImpl instances for Dagger. The factory stores a members injector
 * plus providers for the cart-list use case, typed on Object input, and for CartMapper. On get()
 * it takes one value from each provider, constructs the presenter, and applies member injection
 * before returning it. create offers the same construction as a static method.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.CartMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class StoreCartListPresenterImpl_Factory implements Factory<StoreCartListPresenterImpl> {
  /**
   * Runs field and method injection on the presenter once construction is done.
   */
  private final MembersInjector<StoreCartListPresenterImpl> storeCartListPresenterImplMembersInjector;

  private final Provider<UseCase<Object, List<CartModel>>> useCaseProvider;

  private final Provider<CartMapper> mapperProvider;

  public StoreCartListPresenterImpl_Factory(
      MembersInjector<StoreCartListPresenterImpl> storeCartListPresenterImplMembersInjector,
      Provider<UseCase<Object, List<CartModel>>> useCaseProvider,
      Provider<CartMapper> mapperProvider) {
    // Each assert fires only when assertions are enabled; otherwise the arguments are stored
    // without any null check.
    assert storeCartListPresenterImplMembersInjector != null;
    this.storeCartListPresenterImplMembersInjector = storeCartListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StoreCartListPresenterImpl get() {
    // Every call constructs a new presenter and queries both providers again, so sharing of the
    // use case or mapper depends on how they are bound.
    return MembersInjectors.injectMembers(
        storeCartListPresenterImplMembersInjector,
        new StoreCartListPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<StoreCartListPresenterImpl> create(
      MembersInjector<StoreCartListPresenterImpl> storeCartListPresenterImplMembersInjector,
      Provider<UseCase<Object, List<CartModel>>> useCaseProvider,
      Provider<CartMapper> mapperProvider) {
    return new StoreCartListPresenterImpl_Factory(
        storeCartListPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
