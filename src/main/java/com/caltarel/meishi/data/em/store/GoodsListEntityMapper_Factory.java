/*
 * Builds GoodsListEntityMapper objects. get() resolves a GoodsEntityMapper from its provider,
 * passes it to the GoodsListEntityMapper constructor, applies member injection, and returns the
 * result. create and the constructor take the same two arguments in the same order.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsListEntityMapper_Factory implements Factory<GoodsListEntityMapper> {
  private final MembersInjector<GoodsListEntityMapper> goodsListEntityMapperMembersInjector;

  /**
   * Supplies the per-item goods mapper that the list mapper passes to its base class. It is
   * queried once per get() call.
   */
  private final Provider<GoodsEntityMapper> listItemMapperProvider;

  public GoodsListEntityMapper_Factory(
      MembersInjector<GoodsListEntityMapper> goodsListEntityMapperMembersInjector,
      Provider<GoodsEntityMapper> listItemMapperProvider) {
    assert goodsListEntityMapperMembersInjector != null;
    this.goodsListEntityMapperMembersInjector = goodsListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  /**
   * Every call creates a new list mapper and asks the provider again for its item mapper. Whether
   * that item mapper is shared is decided by the provider, not by this factory.
   */
  @Override
  public GoodsListEntityMapper get() {
    return MembersInjectors.injectMembers(
        goodsListEntityMapperMembersInjector,
        new GoodsListEntityMapper(listItemMapperProvider.get()));
  }

  /**
   * Plain static forwarder to the constructor, with the same argument order.
   */
  public static Factory<GoodsListEntityMapper> create(
      MembersInjector<GoodsListEntityMapper> goodsListEntityMapperMembersInjector,
      Provider<GoodsEntityMapper> listItemMapperProvider) {
    return new GoodsListEntityMapper_Factory(
        goodsListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
