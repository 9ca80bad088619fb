/*
 * Supplies GoodsDetailMapper instances to Dagger. get() takes one object from each of five
 * providers, passes them by position to the GoodsDetailMapper constructor, then runs the members
 * injector on the new mapper and returns it. The factory keeps the providers rather than their
 * values, so every get() asks them again, and whether the dependencies are shared depends on how
 * those providers are scoped.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsDetailMapper_Factory implements Factory<GoodsDetailMapper> {
  private final MembersInjector<GoodsDetailMapper> goodsDetailMapperMembersInjector;

  private final Provider<GoodsMapper> goodsMapperProvider;

  private final Provider<ShopMapper> shopMapperProvider;

  private final Provider<GoodsDetailMapper.RelateRecipeMapper> relateRecipeMapperProvider;

  private final Provider<StoreCommentMapper> storeCommentMapperProvider;

  private final Provider<GoodsDetailMapper.CommentInfoMapper> commentInfoMapperProvider;

  public GoodsDetailMapper_Factory(
      MembersInjector<GoodsDetailMapper> goodsDetailMapperMembersInjector,
      Provider<GoodsMapper> goodsMapperProvider,
      Provider<ShopMapper> shopMapperProvider,
      Provider<GoodsDetailMapper.RelateRecipeMapper> relateRecipeMapperProvider,
      Provider<StoreCommentMapper> storeCommentMapperProvider,
      Provider<GoodsDetailMapper.CommentInfoMapper> commentInfoMapperProvider) {
    // Each assert guards one argument, but only when assertions are enabled. Without them a null
    // provider is stored and first throws a NullPointerException when get() calls it.
    assert goodsDetailMapperMembersInjector != null;
    this.goodsDetailMapperMembersInjector = goodsDetailMapperMembersInjector;
    assert goodsMapperProvider != null;
    this.goodsMapperProvider = goodsMapperProvider;
    assert shopMapperProvider != null;
    this.shopMapperProvider = shopMapperProvider;
    assert relateRecipeMapperProvider != null;
    this.relateRecipeMapperProvider = relateRecipeMapperProvider;
    assert storeCommentMapperProvider != null;
    this.storeCommentMapperProvider = storeCommentMapperProvider;
    assert commentInfoMapperProvider != null;
    this.commentInfoMapperProvider = commentInfoMapperProvider;
  }

  @Override
  public GoodsDetailMapper get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // only after the constructor has finished.
    return MembersInjectors.injectMembers(
        goodsDetailMapperMembersInjector,
        new GoodsDetailMapper(
            goodsMapperProvider.get(),
            shopMapperProvider.get(),
            relateRecipeMapperProvider.get(),
            storeCommentMapperProvider.get(),
            commentInfoMapperProvider.get()));
  }

  public static Factory<GoodsDetailMapper> create(
      MembersInjector<GoodsDetailMapper> goodsDetailMapperMembersInjector,
      Provider<GoodsMapper> goodsMapperProvider,
      Provider<ShopMapper> shopMapperProvider,
      Provider<GoodsDetailMapper.RelateRecipeMapper> relateRecipeMapperProvider,
      Provider<StoreCommentMapper> storeCommentMapperProvider,
      Provider<GoodsDetailMapper.CommentInfoMapper> commentInfoMapperProvider) {
    return new GoodsDetailMapper_Factory(
        goodsDetailMapperMembersInjector,
        goodsMapperProvider,
        shopMapperProvider,
        relateRecipeMapperProvider,
        storeCommentMapperProvider,
        commentInfoMapperProvider);
  }
}
