/*
 * Supplies StoreCartDeletePresenterImpl instances for Dagger. It keeps a members injector, a
 * provider of the use case that returns the updated list of CartModel, and a provider of
 * CartMapper. Each get() builds a new presenter from fresh provider values and runs member
 * injection on it before returning it. create is a static wrapper around the constructor.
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

public final class StoreCartDeletePresenterImpl_Factory implements Factory<StoreCartDeletePresenterImpl> {
  /**
   * Fills any injectable fields or methods on the presenter after the constructor runs.
   */
  private final MembersInjector<StoreCartDeletePresenterImpl> storeCartDeletePresenterImplMembersInjector;

  private final Provider<UseCase<String, List<CartModel>>> useCaseProvider;

  private final Provider<CartMapper> mapperProvider;

  public StoreCartDeletePresenterImpl_Factory(
      MembersInjector<StoreCartDeletePresenterImpl> storeCartDeletePresenterImplMembersInjector,
      Provider<UseCase<String, List<CartModel>>> useCaseProvider,
      Provider<CartMapper> mapperProvider) {
    // Assertions only: when they are disabled at run time, none of these null checks take place.
    assert storeCartDeletePresenterImplMembersInjector != null;
    this.storeCartDeletePresenterImplMembersInjector = storeCartDeletePresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StoreCartDeletePresenterImpl get() {
    // A separate presenter per call; the use case and mapper are requested anew, so whether they
    // are shared depends on their bindings.
    return MembersInjectors.injectMembers(
        storeCartDeletePresenterImplMembersInjector,
        new StoreCartDeletePresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  /**
   * Same arguments and non-null expectations as the constructor.
   */
  public static Factory<StoreCartDeletePresenterImpl> create(
      MembersInjector<StoreCartDeletePresenterImpl> storeCartDeletePresenterImplMembersInjector,
      Provider<UseCase<String, List<CartModel>>> useCaseProvider,
      Provider<CartMapper> mapperProvider) {
    return new StoreCartDeletePresenterImpl_Factory(
        storeCartDeletePresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
