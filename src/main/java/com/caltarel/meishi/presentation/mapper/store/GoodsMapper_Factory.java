/*
 * Builds GoodsMapper objects for Dagger. The constructor stores one MembersInjector and ten
 * Providers. Each get() call pulls one value from every provider, passes them in a fixed order to
 * the GoodsMapper constructor, and then hands the new object to the injector before returning it.
 * The static create method is how the component obtains this Factory. No GoodsMapper is built
 * until get() is called.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsMapper_Factory implements Factory<GoodsMapper> {
  /**
   * Runs member injection on each GoodsMapper after it is constructed. Injected fields and methods
   * are therefore set on top of the mappers passed to the constructor.
   */
  private final MembersInjector<GoodsMapper> goodsMapperMembersInjector;
  /**
   * The ten providers are stored unchanged and read only inside get(). Every get() therefore uses
   * whatever each provider returns at that moment, not a value captured here.
   */
  private final Provider<ImageMapper> iMapperProvider;
  private final Provider<GoodsMapper.ShopMapper> shopMapperProvider;
  private final Provider<GoodsMapper.CoverMapper> coverMapperProvider;
  private final Provider<GoodsMapper.TagMapper> tagMapperProvider;
  private final Provider<GoodsMapper.DescMapper> descMapperProvider;
  private final Provider<GoodsMapper.SkuMapper> skuMapperProvider;
  private final Provider<GoodsMapper.PromotionMapper> promotionMapperProvider;
  private final Provider<ShareMapper> shareMapperProvider;
  private final Provider<UserMapper> userMapperProvider;
  private final Provider<JumpObjectMapper> jMapperProvider;

  public GoodsMapper_Factory(MembersInjector<GoodsMapper> goodsMapperMembersInjector, Provider<ImageMapper> iMapperProvider, Provider<GoodsMapper.ShopMapper> shopMapperProvider, Provider<GoodsMapper.CoverMapper> coverMapperProvider, Provider<GoodsMapper.TagMapper> tagMapperProvider, Provider<GoodsMapper.DescMapper> descMapperProvider, Provider<GoodsMapper.SkuMapper> skuMapperProvider, Provider<GoodsMapper.PromotionMapper> promotionMapperProvider, Provider<ShareMapper> shareMapperProvider, Provider<UserMapper> userMapperProvider, Provider<JumpObjectMapper> jMapperProvider) {  
    // These asserts are checked only when the JVM runs with assertions enabled (-ea). When they
    // are off, a null provider is stored as is, and get() throws NullPointerException when it
    // dereferences it.
    assert goodsMapperMembersInjector != null;
    this.goodsMapperMembersInjector = goodsMapperMembersInjector;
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

  @Override
  public GoodsMapper get() {  
    // The argument order must match the GoodsMapper constructor: image, shop, cover, tag, desc,
    // sku, promotion, share, user, then the jump-object mapper. Each call builds a new
    // GoodsMapper, and MembersInjectors.injectMembers returns that same instance once it is
    // injected.
    return MembersInjectors.injectMembers(goodsMapperMembersInjector, new GoodsMapper(iMapperProvider.get(), shopMapperProvider.get(), coverMapperProvider.get(), tagMapperProvider.get(), descMapperProvider.get(), skuMapperProvider.get(), promotionMapperProvider.get(), shareMapperProvider.get(), userMapperProvider.get(), jMapperProvider.get()));
  }

  /**
   * Static entry point that only wraps the given injector and providers. It adds no checks beyond
   * the constructor's asserts.
   */
  public static Factory<GoodsMapper> create(MembersInjector<GoodsMapper> goodsMapperMembersInjector, Provider<ImageMapper> iMapperProvider, Provider<GoodsMapper.ShopMapper> shopMapperProvider, Provider<GoodsMapper.CoverMapper> coverMapperProvider, Provider<GoodsMapper.TagMapper> tagMapperProvider, Provider<GoodsMapper.DescMapper> descMapperProvider, Provider<GoodsMapper.SkuMapper> skuMapperProvider, Provider<GoodsMapper.PromotionMapper> promotionMapperProvider, Provider<ShareMapper> shareMapperProvider, Provider<UserMapper> userMapperProvider, Provider<JumpObjectMapper> jMapperProvider) {  
    return new GoodsMapper_Factory(goodsMapperMembersInjector, iMapperProvider, shopMapperProvider, coverMapperProvider, tagMapperProvider, descMapperProvider, skuMapperProvider, promotionMapperProvider, shareMapperProvider, userMapperProvider, jMapperProvider);
  }
}
