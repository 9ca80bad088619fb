/*
 * Dagger factory for GoodsRecommendListEntityMapper. get() pulls a GoodsEntityMapper from its
 * provider and builds the mapper through its package-private constructor, which the factory can
 * reach because it sits in the same package. It then runs the members injector on the new mapper.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.data.em.store.GoodsEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsRecommendListEntityMapper_Factory
    implements Factory<GoodsRecommendListEntityMapper> {
  private final MembersInjector<GoodsRecommendListEntityMapper>
      goodsRecommendListEntityMapperMembersInjector;

  private final Provider<GoodsEntityMapper> listItemMapperProvider;

  public GoodsRecommendListEntityMapper_Factory(
      MembersInjector<GoodsRecommendListEntityMapper> goodsRecommendListEntityMapperMembersInjector,
      Provider<GoodsEntityMapper> listItemMapperProvider) {
    // These asserts are checked only when assertions are enabled; without them, a null argument
    // surfaces only when get() is called.
    assert goodsRecommendListEntityMapperMembersInjector != null;
    this.goodsRecommendListEntityMapperMembersInjector =
        goodsRecommendListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public GoodsRecommendListEntityMapper get() {
    return MembersInjectors.injectMembers(
        goodsRecommendListEntityMapperMembersInjector,
        new GoodsRecommendListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<GoodsRecommendListEntityMapper> create(
      MembersInjector<GoodsRecommendListEntityMapper> goodsRecommendListEntityMapperMembersInjector,
      Provider<GoodsEntityMapper> listItemMapperProvider) {
    return new GoodsRecommendListEntityMapper_Factory(
        goodsRecommendListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
