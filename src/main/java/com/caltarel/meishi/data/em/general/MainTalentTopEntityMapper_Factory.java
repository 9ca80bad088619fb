/*
 * Supplies MainTalentTopEntityMapper instances: get() takes a BannerEntityMapper and a
 * UserListMapper from the two providers, passes them to the package-private constructor in that
 * order, and then runs the members injector on the new object. The factory stores only its three
 * inputs, so each get() call yields a new mapper. create() is a static shortcut for the
 * constructor.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainTalentTopEntityMapper_Factory implements Factory<MainTalentTopEntityMapper> {
  private final MembersInjector<MainTalentTopEntityMapper>
      mainTalentTopEntityMapperMembersInjector;

  private final Provider<BannerEntityMapper> bannerMapperProvider;

  private final Provider<MainTalentTopEntityMapper.UserListMapper> userMapperProvider;

  public MainTalentTopEntityMapper_Factory(
      MembersInjector<MainTalentTopEntityMapper> mainTalentTopEntityMapperMembersInjector,
      Provider<BannerEntityMapper> bannerMapperProvider,
      Provider<MainTalentTopEntityMapper.UserListMapper> userMapperProvider) {
    // These asserts are skipped unless assertions are enabled, so null inputs are not rejected
    // here in normal runs.
    assert mainTalentTopEntityMapperMembersInjector != null;
    this.mainTalentTopEntityMapperMembersInjector = mainTalentTopEntityMapperMembersInjector;
    assert bannerMapperProvider != null;
    this.bannerMapperProvider = bannerMapperProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public MainTalentTopEntityMapper get() {
    // Both providers are asked again on every call; nothing from an earlier call is reused.
    return MembersInjectors.injectMembers(
        mainTalentTopEntityMapperMembersInjector,
        new MainTalentTopEntityMapper(bannerMapperProvider.get(), userMapperProvider.get()));
  }

  public static Factory<MainTalentTopEntityMapper> create(
      MembersInjector<MainTalentTopEntityMapper> mainTalentTopEntityMapperMembersInjector,
      Provider<BannerEntityMapper> bannerMapperProvider,
      Provider<MainTalentTopEntityMapper.UserListMapper> userMapperProvider) {
    return new MainTalentTopEntityMapper_Factory(
        mainTalentTopEntityMapperMembersInjector, bannerMapperProvider, userMapperProvider);
  }
}
