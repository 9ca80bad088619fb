/*
 * Dagger factory that builds a BannerListMapper on each get(). It fetches a BannerMapper from its
 * provider, passes it to the package-private constructor, then runs the members injector on the
 * result.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerListMapper_Factory implements Factory<BannerListMapper> {
  private final MembersInjector<BannerListMapper> bannerListMapperMembersInjector;

  private final Provider<BannerMapper> listItemMapperProvider;

  /**
   * Both arguments are required, but the asserts catch a null only when assertions are enabled.
   */
  public BannerListMapper_Factory(
      MembersInjector<BannerListMapper> bannerListMapperMembersInjector,
      Provider<BannerMapper> listItemMapperProvider) {
    assert bannerListMapperMembersInjector != null;
    this.bannerListMapperMembersInjector = bannerListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public BannerListMapper get() {
    // The BannerMapper provider is queried on every call, so each new list mapper may receive a
    // fresh item mapper unless that provider is scoped.
    return MembersInjectors.injectMembers(
        bannerListMapperMembersInjector, new BannerListMapper(listItemMapperProvider.get()));
  }

  public static Factory<BannerListMapper> create(
      MembersInjector<BannerListMapper> bannerListMapperMembersInjector,
      Provider<BannerMapper> listItemMapperProvider) {
    return new BannerListMapper_Factory(bannerListMapperMembersInjector, listItemMapperProvider);
  }
}
