/*
 * Builds GoodsEntityMapper objects for the dependency injector. It keeps one Provider for each
 * constructor dependency plus a MembersInjector, and stores them without calling them. Each get()
 * call asks every provider for a value, passes the values to the GoodsEntityMapper constructor,
 * then runs member injection on the new object and returns it. The static create method takes the
 * same eleven arguments in the same order as the constructor, so the graph is wired once and get()
 * can then be called any number of times.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.general.ShareEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper.CoverMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper.DescMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper.PromotionMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper.ShopMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper.SkuMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper.TagMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsEntityMapper_Factory implements Factory<GoodsEntityMapper> {
  /**
   * Applied to each new mapper only after its constructor has run, so injected fields and methods
   * see a fully built object.
   */
  private final MembersInjector<GoodsEntityMapper> goodsEntityMapperMembersInjector;

  /**
   * There is one Provider for each GoodsEntityMapper constructor parameter. Six of the ten supply
   * mapper classes nested in GoodsEntityMapper; the rest supply the image, share, user and
   * jump-object mappers from other packages.
   */
  private final Provider<ImageEntityMapper> iMapperProvider;

  private final Provider<ShopMapper> shopMapperProvider;

  private final Provider<CoverMapper> coverMapperProvider;

  private final Provider<TagMapper> tagMapperProvider;

  private final Provider<DescMapper> descMapperProvider;

  private final Provider<SkuMapper> skuMapperProvider;

  private final Provider<PromotionMapper> promotionMapperProvider;

  private final Provider<ShareEntityMapper> shareMapperProvider;

  private final Provider<UserEntityMapper> userMapperProvider;

  private final Provider<JumpObjectEntityMapper> jMapperProvider;

  /**
   * Only stores the arguments, so no dependency is created or resolved until get() is called.
   */
  public GoodsEntityMapper_Factory(
      MembersInjector<GoodsEntityMapper> goodsEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<ShopMapper> shopMapperProvider,
      Provider<CoverMapper> coverMapperProvider,
      Provider<TagMapper> tagMapperProvider,
      Provider<DescMapper> descMapperProvider,
      Provider<SkuMapper> skuMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider,
      Provider<ShareEntityMapper> shareMapperProvider,
      Provider<UserEntityMapper> userMapperProvider,
      Provider<JumpObjectEntityMapper> jMapperProvider) {
    // A Java assert checks only when assertions are enabled at run time. Otherwise a null argument
    // is stored here and fails later, inside get(), with a NullPointerException.
    assert goodsEntityMapperMembersInjector != null;
    this.goodsEntityMapperMembersInjector = goodsEntityMapperMembersInjector;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert shopMapperProvider != null;
    this.shopMapperProvider = shopMapperProvider;
    assert coverMapperProvider != null;
    this.coverMapperProvider = coverMapperProvider;
    assert tagMapperProvider != null;
    this.tagMapperProvider = tagMapperProvider;
    assert descMapperProvider != null;
    this.descMapperProvider = descMapperProvider;
    assert skuMapperProvider != null;
    this.skuMapperProvider = skuMapperProvider;
    assert promotionMapperProvider != null;
    this.promotionMapperProvider = promotionMapperProvider;
    assert shareMapperProvider != null;
    this.shareMapperProvider = shareMapperProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
    assert jMapperProvider != null;
    this.jMapperProvider = jMapperProvider;
  }

  /**
   * Every call constructs a new GoodsEntityMapper. Java evaluates the arguments left to right, so
   * the providers are queried in parameter order, image mapper first and jump-object mapper last.
   * If a provider throws, the exception escapes before any mapper exists.
   */
  @Override
  public GoodsEntityMapper get() {
    // injectMembers hands the instance to the members injector and returns that same instance, so
    // the caller gets the object already injected.
    return MembersInjectors.injectMembers(
        goodsEntityMapperMembersInjector,
        new GoodsEntityMapper(
            iMapperProvider.get(),
            shopMapperProvider.get(),
            coverMapperProvider.get(),
            tagMapperProvider.get(),
            descMapperProvider.get(),
            skuMapperProvider.get(),
            promotionMapperProvider.get(),
            shareMapperProvider.get(),
            userMapperProvider.get(),
            jMapperProvider.get()));
  }

  /**
   * Static entry point that forwards straight to the constructor. Keeping the parameter order
   * identical keeps the fields, and the order get() resolves them in, consistent.
   */
  public static Factory<GoodsEntityMapper> create(
      MembersInjector<GoodsEntityMapper> goodsEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<ShopMapper> shopMapperProvider,
      Provider<CoverMapper> coverMapperProvider,
      Provider<TagMapper> tagMapperProvider,
      Provider<DescMapper> descMapperProvider,
      Provider<SkuMapper> skuMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider,
      Provider<ShareEntityMapper> shareMapperProvider,
      Provider<UserEntityMapper> userMapperProvider,
      Provider<JumpObjectEntityMapper> jMapperProvider) {
    return new GoodsEntityMapper_Factory(
        goodsEntityMapperMembersInjector,
        iMapperProvider,
        shopMapperProvider,
        coverMapperProvider,
        tagMapperProvider,
        descMapperProvider,
        skuMapperProvider,
        promotionMapperProvider,
        shareMapperProvider,
        userMapperProvider,
        jMapperProvider);
  }
}
