/*
 * Supplies GoodsEntityMapper.SkuMapper objects. Each get() constructs one with no arguments, runs
 * the stored members injector on it, and returns the same instance. No constructor dependencies
 * exist, so no providers are kept.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.store.GoodsEntityMapper.SkuMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsEntityMapper_SkuMapper_Factory implements Factory<SkuMapper> {
  private final MembersInjector<SkuMapper> skuMapperMembersInjector;

  public GoodsEntityMapper_SkuMapper_Factory(
      MembersInjector<SkuMapper> skuMapperMembersInjector) {
    assert skuMapperMembersInjector != null;
    this.skuMapperMembersInjector = skuMapperMembersInjector;
  }

  @Override
  public SkuMapper get() {
    // Each call produces a new SkuMapper; reuse depends on whatever wraps this factory.
    return MembersInjectors.injectMembers(skuMapperMembersInjector, new SkuMapper());
  }

  public static Factory<SkuMapper> create(
      MembersInjector<SkuMapper> skuMapperMembersInjector) {
    return new GoodsEntityMapper_SkuMapper_Factory(skuMapperMembersInjector);
  }
}
