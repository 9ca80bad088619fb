/*
 * Creates a BannerMapper on each get() from one JumpObjectMapper and one ImageMapper taken from
 * their providers, then applies the members injector to the new instance. create is a static
 * shortcut for the constructor.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerMapper_Factory implements Factory<BannerMapper> {
  private final MembersInjector<BannerMapper> bannerMapperMembersInjector;

  private final Provider<JumpObjectMapper> jumpObjectMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  /**
   * Only stores the injector and the providers; the asserts that guard them against null are
   * skipped unless assertions are enabled.
   */
  public BannerMapper_Factory(
      MembersInjector<BannerMapper> bannerMapperMembersInjector,
      Provider<JumpObjectMapper> jumpObjectMapperProvider,
      Provider<ImageMapper> imageMapperProvider) {
    assert bannerMapperMembersInjector != null;
    this.bannerMapperMembersInjector = bannerMapperMembersInjector;
    assert jumpObjectMapperProvider != null;
    this.jumpObjectMapperProvider = jumpObjectMapperProvider;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public BannerMapper get() {
    // Providers are read in constructor-argument order, jump mapper first, each time a
    // BannerMapper is requested.
    return MembersInjectors.injectMembers(
        bannerMapperMembersInjector,
        new BannerMapper(jumpObjectMapperProvider.get(), imageMapperProvider.get()));
  }

  public static Factory<BannerMapper> create(
      MembersInjector<BannerMapper> bannerMapperMembersInjector,
      Provider<JumpObjectMapper> jumpObjectMapperProvider,
      Provider<ImageMapper> imageMapperProvider) {
    return new BannerMapper_Factory(
        bannerMapperMembersInjector, jumpObjectMapperProvider, imageMapperProvider);
  }
}
