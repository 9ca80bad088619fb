/*
 * Builds MainTalentTopMapper instances. get() takes a BannerMapper and a
 * MainTalentTopMapper.UserListMapper from their providers, passes them to the package-private
 * constructor, and runs member injection on the result. The factory shares the mapper's package,
 * which is what lets it call that constructor.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainTalentTopMapper_Factory implements Factory<MainTalentTopMapper> {
  private final MembersInjector<MainTalentTopMapper> mainTalentTopMapperMembersInjector;
  private final Provider<BannerMapper> bannerMapperProvider;
  /**
   * Typed to the nested UserListMapper even though the field name says user mapper, because it
   * matches the constructor's second parameter.
   */
  private final Provider<MainTalentTopMapper.UserListMapper> userMapperProvider;

  public MainTalentTopMapper_Factory(MembersInjector<MainTalentTopMapper> mainTalentTopMapperMembersInjector, Provider<BannerMapper> bannerMapperProvider, Provider<MainTalentTopMapper.UserListMapper> userMapperProvider) {  
    assert mainTalentTopMapperMembersInjector != null;
        this.mainTalentTopMapperMembersInjector = mainTalentTopMapperMembersInjector;
    assert bannerMapperProvider != null;
        this.bannerMapperProvider = bannerMapperProvider;
    assert userMapperProvider != null;
        this.userMapperProvider = userMapperProvider;
  }

  @Override
  public MainTalentTopMapper get() {  
    // Builds a new mapper per call, and both dependencies are requested again each time.
    return MembersInjectors.injectMembers(mainTalentTopMapperMembersInjector, new MainTalentTopMapper(bannerMapperProvider.get(), userMapperProvider.get()));
  }

  public static Factory<MainTalentTopMapper> create(MembersInjector<MainTalentTopMapper> mainTalentTopMapperMembersInjector, Provider<BannerMapper> bannerMapperProvider, Provider<MainTalentTopMapper.UserListMapper> userMapperProvider) {  
    return new MainTalentTopMapper_Factory(mainTalentTopMapperMembersInjector, bannerMapperProvider, userMapperProvider);
  }
}
