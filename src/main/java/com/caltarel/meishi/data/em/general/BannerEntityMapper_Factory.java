/*
 * Builds BannerEntityMapper for injection. It takes a jump mapper and an image mapper from their
 * providers, constructs the mapper with them, and then runs the members injector on the result.
 * The static create method only wraps the constructor.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerEntityMapper_Factory implements Factory<BannerEntityMapper> {
  private final MembersInjector<BannerEntityMapper> bannerEntityMapperMembersInjector;

  private final Provider<JumpObjectEntityMapper> jumpObjectMapperProvider;

  private final Provider<ImageEntityMapper> imageMapperProvider;

  /**
   * Each of the three arguments is asserted non-null, but the checks apply only when the JVM
   * enables assertions.
   */
  public BannerEntityMapper_Factory(
      MembersInjector<BannerEntityMapper> bannerEntityMapperMembersInjector,
      Provider<JumpObjectEntityMapper> jumpObjectMapperProvider,
      Provider<ImageEntityMapper> imageMapperProvider) {
    assert bannerEntityMapperMembersInjector != null;
    this.bannerEntityMapperMembersInjector = bannerEntityMapperMembersInjector;
    assert jumpObjectMapperProvider != null;
    this.jumpObjectMapperProvider = jumpObjectMapperProvider;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public BannerEntityMapper get() {
    // Both providers are queried on every get, in constructor argument order, before member
    // injection runs on the new mapper.
    return MembersInjectors.injectMembers(
        bannerEntityMapperMembersInjector,
        new BannerEntityMapper(jumpObjectMapperProvider.get(), imageMapperProvider.get()));
  }

  public static Factory<BannerEntityMapper> create(
      MembersInjector<BannerEntityMapper> bannerEntityMapperMembersInjector,
      Provider<JumpObjectEntityMapper> jumpObjectMapperProvider,
      Provider<ImageEntityMapper> imageMapperProvider) {
    return new BannerEntityMapper_Factory(
        bannerEntityMapperMembersInjector, jumpObjectMapperProvider, imageMapperProvider);
  }
}
