/*
 * Produces ShopDetailPresenterImpl instances for Dagger. The factory stores a members injector and
 * providers for the shop-detail use case and the ShopMapper. get() asks both providers for values,
 * constructs a new presenter with them, and then applies member injection before returning it.
 * create is a static form of the constructor.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.ShopModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.ShopMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopDetailPresenterImpl_Factory implements Factory<ShopDetailPresenterImpl> {
  /**
   * Finishes a presenter after construction by filling any injectable fields or methods it
   * declares.
   */
  private final MembersInjector<ShopDetailPresenterImpl> shopDetailPresenterImplMembersInjector;

  private final Provider<UseCase<String, ShopModel>> useCaseProvider;

  private final Provider<ShopMapper> sMapperProvider;

  public ShopDetailPresenterImpl_Factory(
      MembersInjector<ShopDetailPresenterImpl> shopDetailPresenterImplMembersInjector,
      Provider<UseCase<String, ShopModel>> useCaseProvider,
      Provider<ShopMapper> sMapperProvider) {
    // The asserts guard against null only when assertions are turned on; with them off nothing is
    // checked.
    assert shopDetailPresenterImplMembersInjector != null;
    this.shopDetailPresenterImplMembersInjector = shopDetailPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert sMapperProvider != null;
    this.sMapperProvider = sMapperProvider;
  }

  @Override
  public ShopDetailPresenterImpl get() {
    // Constructor injection happens first, then member injection on the same object, which
    // injectMembers returns. A new presenter results from every call.
    return MembersInjectors.injectMembers(
        shopDetailPresenterImplMembersInjector,
        new ShopDetailPresenterImpl(useCaseProvider.get(), sMapperProvider.get()));
  }

  /**
   * Takes the same three arguments as the constructor, each expected to be non-null.
   */
  public static Factory<ShopDetailPresenterImpl> create(
      MembersInjector<ShopDetailPresenterImpl> shopDetailPresenterImplMembersInjector,
      Provider<UseCase<String, ShopModel>> useCaseProvider,
      Provider<ShopMapper> sMapperProvider) {
    return new ShopDetailPresenterImpl_Factory(
        shopDetailPresenterImplMembersInjector, useCaseProvider, sMapperProvider);
  }
}
