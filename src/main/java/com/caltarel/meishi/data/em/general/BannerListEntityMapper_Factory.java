/*
 * Builds BannerListEntityMapper for injection. It fetches a BannerEntityMapper from its provider,
 * constructs the list mapper with it, and then applies the members injector. The create method is
 * the static way to obtain the factory.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerListEntityMapper_Factory
    implements Factory<BannerListEntityMapper> {
  private final MembersInjector<BannerListEntityMapper> bannerListEntityMapperMembersInjector;

  private final Provider<BannerEntityMapper> listItemMapperProvider;

  public BannerListEntityMapper_Factory(
      MembersInjector<BannerListEntityMapper> bannerListEntityMapperMembersInjector,
      Provider<BannerEntityMapper> listItemMapperProvider) {
    // The null checks on both arguments happen only when assertions are enabled at runtime.
    assert bannerListEntityMapperMembersInjector != null;
    this.bannerListEntityMapperMembersInjector = bannerListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public BannerListEntityMapper get() {
    // The item mapper provider is asked on each get; whether every list mapper shares one banner
    // mapper depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        bannerListEntityMapperMembersInjector,
        new BannerListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<BannerListEntityMapper> create(
      MembersInjector<BannerListEntityMapper> bannerListEntityMapperMembersInjector,
      Provider<BannerEntityMapper> listItemMapperProvider) {
    return new BannerListEntityMapper_Factory(
        bannerListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
