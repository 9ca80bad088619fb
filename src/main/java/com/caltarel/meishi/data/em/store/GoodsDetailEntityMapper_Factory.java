/*
 * Supplies GoodsDetailEntityMapper objects for dependency injection. Each get() call pulls one
 * instance from each of the five providers, passes them to the mapper's constructor, and then runs
 * the members injector on the result. The providers are held as handles and are only queried
 * inside get(), so every call asks each provider again and builds a new mapper. The static create
 * method takes the same six arguments in the same order as the constructor and simply forwards
 * them.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsDetailEntityMapper_Factory implements Factory<GoodsDetailEntityMapper> {
  /**
   * The injector is applied after construction, so field or method injection on the mapper sees an
   * object whose constructor dependencies are already set.
   */
  private final MembersInjector<GoodsDetailEntityMapper> goodsDetailEntityMapperMembersInjector;

  private final Provider<GoodsEntityMapper> goodsEntityMapperProvider;

  private final Provider<ShopEntityMapper> shopEntityMapperProvider;

  private final Provider<GoodsDetailEntityMapper.RelateRecipeMapper> relateRecipeMapperProvider;

  private final Provider<StoreCommentEntityMapper> storeCommentEntityMapperProvider;

  private final Provider<GoodsDetailEntityMapper.CommentInfoMapper> commentInfoMapperProvider;

  public GoodsDetailEntityMapper_Factory(
      MembersInjector<GoodsDetailEntityMapper> goodsDetailEntityMapperMembersInjector,
      Provider<GoodsEntityMapper> goodsEntityMapperProvider,
      Provider<ShopEntityMapper> shopEntityMapperProvider,
      Provider<GoodsDetailEntityMapper.RelateRecipeMapper> relateRecipeMapperProvider,
      Provider<StoreCommentEntityMapper> storeCommentEntityMapperProvider,
      Provider<GoodsDetailEntityMapper.CommentInfoMapper> commentInfoMapperProvider) {
    // These asserts only check when assertions are enabled at runtime. With them off, null handles
    // are stored, and a null provider fails with a NullPointerException on the first get().
    assert goodsDetailEntityMapperMembersInjector != null;
    this.goodsDetailEntityMapperMembersInjector = goodsDetailEntityMapperMembersInjector;
    assert goodsEntityMapperProvider != null;
    this.goodsEntityMapperProvider = goodsEntityMapperProvider;
    assert shopEntityMapperProvider != null;
    this.shopEntityMapperProvider = shopEntityMapperProvider;
    assert relateRecipeMapperProvider != null;
    this.relateRecipeMapperProvider = relateRecipeMapperProvider;
    assert storeCommentEntityMapperProvider != null;
    this.storeCommentEntityMapperProvider = storeCommentEntityMapperProvider;
    assert commentInfoMapperProvider != null;
    this.commentInfoMapperProvider = commentInfoMapperProvider;
  }

  @Override
  public GoodsDetailEntityMapper get() {
    // The argument order must match the GoodsDetailEntityMapper constructor: goods mapper, shop
    // mapper, related recipe mapper, store comment mapper, then comment info mapper.
    return MembersInjectors.injectMembers(
        goodsDetailEntityMapperMembersInjector,
        new GoodsDetailEntityMapper(
            goodsEntityMapperProvider.get(),
            shopEntityMapperProvider.get(),
            relateRecipeMapperProvider.get(),
            storeCommentEntityMapperProvider.get(),
            commentInfoMapperProvider.get()));
  }

  /**
   * This is equivalent to calling the constructor directly. It adds no checks and no caching of
   * its own.
   */
  public static Factory<GoodsDetailEntityMapper> create(
      MembersInjector<GoodsDetailEntityMapper> goodsDetailEntityMapperMembersInjector,
      Provider<GoodsEntityMapper> goodsEntityMapperProvider,
      Provider<ShopEntityMapper> shopEntityMapperProvider,
      Provider<GoodsDetailEntityMapper.RelateRecipeMapper> relateRecipeMapperProvider,
      Provider<StoreCommentEntityMapper> storeCommentEntityMapperProvider,
      Provider<GoodsDetailEntityMapper.CommentInfoMapper> commentInfoMapperProvider) {
    return new GoodsDetailEntityMapper_Factory(
        goodsDetailEntityMapperMembersInjector,
        goodsEntityMapperProvider,
        shopEntityMapperProvider,
        relateRecipeMapperProvider,
        storeCommentEntityMapperProvider,
        commentInfoMapperProvider);
  }
}
