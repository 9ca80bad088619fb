/*
 * Builds BannerPresenterImpl instances for Dagger. It keeps providers for the use case and mapper,
 * plus a members injector. Each get() constructs a presenter from the values the providers return
 * at that moment, then applies member injection to it. create is a static shortcut to the
 * constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.BannerEditor;
import com.caltarel.meishi.domain.entity.general.BannerListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.BannerListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerPresenterImpl_Factory implements Factory<BannerPresenterImpl> {
  private final MembersInjector<BannerPresenterImpl> bannerPresenterImplMembersInjector;

  private final Provider<UseCase<BannerEditor, BannerListModel>> useCaseProvider;

  private final Provider<BannerListMapper> mapperProvider;

  public BannerPresenterImpl_Factory(
      MembersInjector<BannerPresenterImpl> bannerPresenterImplMembersInjector,
      Provider<UseCase<BannerEditor, BannerListModel>> useCaseProvider,
      Provider<BannerListMapper> mapperProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled.
    // Otherwise a null argument is stored as is and fails later, inside get().
    assert bannerPresenterImplMembersInjector != null;
    this.bannerPresenterImplMembersInjector = bannerPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BannerPresenterImpl get() {
    // Every call asks both providers again and constructs a new presenter. Two get() calls
    // therefore never return the same presenter, even if the providers hand back shared
    // dependencies.
    return MembersInjectors.injectMembers(
        bannerPresenterImplMembersInjector,
        new BannerPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<BannerPresenterImpl> create(
      MembersInjector<BannerPresenterImpl> bannerPresenterImplMembersInjector,
      Provider<UseCase<BannerEditor, BannerListModel>> useCaseProvider,
      Provider<BannerListMapper> mapperProvider) {
    // Takes the same three arguments as the constructor and returns the new factory typed as
    // Factory<BannerPresenterImpl>.
    return new BannerPresenterImpl_Factory(
        bannerPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
