/*
 * Builds StoreRepositoryImpl objects for Dagger from a MembersInjector plus one Provider per
 * constructor argument: the StoreDataStoreFactory and eleven entity mappers. Each get() draws one
 * value from every provider, calls the constructor, then passes the new repository through the
 * injector. Unlike the order repository's factory, no ThreadExecutor is among the constructor
 * arguments, so any executor the repository gets comes from member injection. The class keeps only
 * final providers, so repeated get() calls each build a separate repository.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.store.AddressSearchListEntityMapper;
import com.caltarel.meishi.data.em.store.AddressSearchListableEntityMapper;
import com.caltarel.meishi.data.em.store.DeliveryAddressEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsDetailEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsListEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsRankEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsSortEntityMapper;
import com.caltarel.meishi.data.em.store.RegionEntityMapper;
import com.caltarel.meishi.data.em.store.ShopEntityMapper;
import com.caltarel.meishi.data.em.store.StoreCommentListEntityMapper;
import com.caltarel.meishi.data.store.store.StoreDataStoreFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {

  /**
   * Applied to every repository get() creates, after its constructor has returned. get() always
   * passes the object it has just built, so the injector's null check cannot trip from here.
   */
  private final MembersInjector<StoreRepositoryImpl> storeRepositoryImplMembersInjector;

  private final Provider<StoreDataStoreFactory> dataStoreFactoryProvider;

  /**
   * The mapper providers follow the constructor's parameter order. AddressSearchListEntityMapper
   * and AddressSearchListableEntityMapper are different types, so swapping those two arguments
   * would not compile. The same holds for any other pair, since no two arguments share a type.
   */
  private final Provider<DeliveryAddressEntityMapper> deliveryAddressEntityMapperProvider;

  private final Provider<AddressSearchListEntityMapper> addressSearchListEntityMapperProvider;

  private final Provider<AddressSearchListableEntityMapper> addressSearchListableEntityMapperProvider;

  private final Provider<GoodsRankEntityMapper> goodsRankEntityMapperProvider;

  private final Provider<GoodsSortEntityMapper> goodsSortEntityMapperProvider;

  private final Provider<GoodsListEntityMapper> goodsListEntityMapperProvider;

  private final Provider<GoodsDetailEntityMapper> goodsDetailEntityMapperProvider;

  private final Provider<ShopEntityMapper> shopEntityMapperProvider;

  private final Provider<StoreCommentListEntityMapper> storeCommentListEntityMapperProvider;

  private final Provider<GoodsEntityMapper> goodsEntityMapperProvider;

  private final Provider<RegionEntityMapper> regionEntityMapperProvider;

  public StoreRepositoryImpl_Factory(
      MembersInjector<StoreRepositoryImpl> storeRepositoryImplMembersInjector,
      Provider<StoreDataStoreFactory> dataStoreFactoryProvider,
      Provider<DeliveryAddressEntityMapper> deliveryAddressEntityMapperProvider,
      Provider<AddressSearchListEntityMapper> addressSearchListEntityMapperProvider,
      Provider<AddressSearchListableEntityMapper> addressSearchListableEntityMapperProvider,
      Provider<GoodsRankEntityMapper> goodsRankEntityMapperProvider,
      Provider<GoodsSortEntityMapper> goodsSortEntityMapperProvider,
      Provider<GoodsListEntityMapper> goodsListEntityMapperProvider,
      Provider<GoodsDetailEntityMapper> goodsDetailEntityMapperProvider,
      Provider<ShopEntityMapper> shopEntityMapperProvider,
      Provider<StoreCommentListEntityMapper> storeCommentListEntityMapperProvider,
      Provider<GoodsEntityMapper> goodsEntityMapperProvider,
      Provider<RegionEntityMapper> regionEntityMapperProvider) {
    // These assert checks run only when the JVM has assertions enabled. With them off, a null
    // provider is stored as is and fails with a NullPointerException only when get() reaches it.
    assert storeRepositoryImplMembersInjector != null;
    this.storeRepositoryImplMembersInjector = storeRepositoryImplMembersInjector;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert deliveryAddressEntityMapperProvider != null;
    this.deliveryAddressEntityMapperProvider = deliveryAddressEntityMapperProvider;
    assert addressSearchListEntityMapperProvider != null;
    this.addressSearchListEntityMapperProvider = addressSearchListEntityMapperProvider;
    assert addressSearchListableEntityMapperProvider != null;
    this.addressSearchListableEntityMapperProvider = addressSearchListableEntityMapperProvider;
    assert goodsRankEntityMapperProvider != null;
    this.goodsRankEntityMapperProvider = goodsRankEntityMapperProvider;
    assert goodsSortEntityMapperProvider != null;
    this.goodsSortEntityMapperProvider = goodsSortEntityMapperProvider;
    assert goodsListEntityMapperProvider != null;
    this.goodsListEntityMapperProvider = goodsListEntityMapperProvider;
    assert goodsDetailEntityMapperProvider != null;
    this.goodsDetailEntityMapperProvider = goodsDetailEntityMapperProvider;
    assert shopEntityMapperProvider != null;
    this.shopEntityMapperProvider = shopEntityMapperProvider;
    assert storeCommentListEntityMapperProvider != null;
    this.storeCommentListEntityMapperProvider = storeCommentListEntityMapperProvider;
    assert goodsEntityMapperProvider != null;
    this.goodsEntityMapperProvider = goodsEntityMapperProvider;
    assert regionEntityMapperProvider != null;
    this.regionEntityMapperProvider = regionEntityMapperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the twelve providers are asked in field order,
   * each exactly once per call. If one throws, the constructor never runs, the injector is never
   * applied and nothing is returned. Whether two repositories share a mapper depends only on how
   * that provider is bound.
   */
  @Override
  public StoreRepositoryImpl get() {
    // The constructor runs first, member injection (the thread executor) second.
    return MembersInjectors.injectMembers(
        storeRepositoryImplMembersInjector,
        new StoreRepositoryImpl(
            dataStoreFactoryProvider.get(),
            deliveryAddressEntityMapperProvider.get(),
            addressSearchListEntityMapperProvider.get(),
            addressSearchListableEntityMapperProvider.get(),
            goodsRankEntityMapperProvider.get(),
            goodsSortEntityMapperProvider.get(),
            goodsListEntityMapperProvider.get(),
            goodsDetailEntityMapperProvider.get(),
            shopEntityMapperProvider.get(),
            storeCommentListEntityMapperProvider.get(),
            goodsEntityMapperProvider.get(),
            regionEntityMapperProvider.get()));
  }

  /**
   * Behaves the same as calling the constructor and meets the same assertions.
   */
  public static Factory<StoreRepositoryImpl> create(
      MembersInjector<StoreRepositoryImpl> storeRepositoryImplMembersInjector,
      Provider<StoreDataStoreFactory> dataStoreFactoryProvider,
      Provider<DeliveryAddressEntityMapper> deliveryAddressEntityMapperProvider,
      Provider<AddressSearchListEntityMapper> addressSearchListEntityMapperProvider,
      Provider<AddressSearchListableEntityMapper> addressSearchListableEntityMapperProvider,
      Provider<GoodsRankEntityMapper> goodsRankEntityMapperProvider,
      Provider<GoodsSortEntityMapper> goodsSortEntityMapperProvider,
      Provider<GoodsListEntityMapper> goodsListEntityMapperProvider,
      Provider<GoodsDetailEntityMapper> goodsDetailEntityMapperProvider,
      Provider<ShopEntityMapper> shopEntityMapperProvider,
      Provider<StoreCommentListEntityMapper> storeCommentListEntityMapperProvider,
      Provider<GoodsEntityMapper> goodsEntityMapperProvider,
      Provider<RegionEntityMapper> regionEntityMapperProvider) {
    // The thirteen arguments, the injector and twelve providers, pass straight through in the
    // order the constructor declares.
    return new StoreRepositoryImpl_Factory(
        storeRepositoryImplMembersInjector,
        dataStoreFactoryProvider,
        deliveryAddressEntityMapperProvider,
        addressSearchListEntityMapperProvider,
        addressSearchListableEntityMapperProvider,
        goodsRankEntityMapperProvider,
        goodsSortEntityMapperProvider,
        goodsListEntityMapperProvider,
        goodsDetailEntityMapperProvider,
        shopEntityMapperProvider,
        storeCommentListEntityMapperProvider,
        goodsEntityMapperProvider,
        regionEntityMapperProvider);
  }
}
