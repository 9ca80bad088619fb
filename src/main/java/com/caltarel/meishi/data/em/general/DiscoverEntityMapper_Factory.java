/*
 * Builds DiscoverEntityMapper instances. The constructor keeps a members injector and one provider
 * each for the goods, channel and banner mappers. get() draws from all three providers, constructs
 * the mapper, and applies members injection before returning it. create is a static route to the
 * same constructor, and every get() call yields a new mapper.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.data.em.store.GoodsEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverEntityMapper_Factory implements Factory<DiscoverEntityMapper> {
  private final MembersInjector<DiscoverEntityMapper> discoverEntityMapperMembersInjector;

  private final Provider<GoodsEntityMapper> gMapperProvider;

  private final Provider<ChannelEntityMapper> cMapperProvider;

  private final Provider<BannerEntityMapper> bMapperProvider;

  public DiscoverEntityMapper_Factory(
      MembersInjector<DiscoverEntityMapper> discoverEntityMapperMembersInjector,
      Provider<GoodsEntityMapper> gMapperProvider,
      Provider<ChannelEntityMapper> cMapperProvider,
      Provider<BannerEntityMapper> bMapperProvider) {
    // These asserts reject null arguments only when assertions are enabled. Otherwise a null
    // provider goes unnoticed until get() dereferences it.
    assert discoverEntityMapperMembersInjector != null;
    this.discoverEntityMapperMembersInjector = discoverEntityMapperMembersInjector;
    assert gMapperProvider != null;
    this.gMapperProvider = gMapperProvider;
    assert cMapperProvider != null;
    this.cMapperProvider = cMapperProvider;
    assert bMapperProvider != null;
    this.bMapperProvider = bMapperProvider;
  }

  @Override
  public DiscoverEntityMapper get() {
    // The providers are read in constructor order: goods, channel, banner. Because the three types
    // differ, a swapped order would not compile.
    return MembersInjectors.injectMembers(
        discoverEntityMapperMembersInjector,
        new DiscoverEntityMapper(
            gMapperProvider.get(), cMapperProvider.get(), bMapperProvider.get()));
  }

  /**
   * A static shortcut that passes its arguments straight to the constructor.
   */
  public static Factory<DiscoverEntityMapper> create(
      MembersInjector<DiscoverEntityMapper> discoverEntityMapperMembersInjector,
      Provider<GoodsEntityMapper> gMapperProvider,
      Provider<ChannelEntityMapper> cMapperProvider,
      Provider<BannerEntityMapper> bMapperProvider) {
    return new DiscoverEntityMapper_Factory(
        discoverEntityMapperMembersInjector, gMapperProvider, cMapperProvider, bMapperProvider);
  }
}
