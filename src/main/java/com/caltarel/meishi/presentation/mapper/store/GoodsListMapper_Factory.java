/*
 * Provides GoodsListMapper to Dagger. get() takes a GoodsMapper from the list-item provider,
 * builds a new GoodsListMapper with it, and runs the members injector on the result. Calling get()
 * twice gives two mappers, and each receives whatever item mapper the provider returns on that
 * call.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsListMapper_Factory implements Factory<GoodsListMapper> {
  private final MembersInjector<GoodsListMapper> goodsListMapperMembersInjector;

  private final Provider<GoodsMapper> listItemMapperProvider;

  public GoodsListMapper_Factory(
      MembersInjector<GoodsListMapper> goodsListMapperMembersInjector,
      Provider<GoodsMapper> listItemMapperProvider) {
    // These asserts run only with assertions enabled, so otherwise null arguments are accepted
    // here.
    assert goodsListMapperMembersInjector != null;
    this.goodsListMapperMembersInjector = goodsListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public GoodsListMapper get() {
    return MembersInjectors.injectMembers(
        goodsListMapperMembersInjector, new GoodsListMapper(listItemMapperProvider.get()));
  }

  public static Factory<GoodsListMapper> create(
      MembersInjector<GoodsListMapper> goodsListMapperMembersInjector,
      Provider<GoodsMapper> listItemMapperProvider) {
    return new GoodsListMapper_Factory(goodsListMapperMembersInjector, listItemMapperProvider);
  }
}
