/*
 * Builds HallOfFameListPresenter instances. get() takes a use case and a page-list mapper from the
 * stored providers and calls the protected constructor, which is reachable from the same package.
 * It then runs the members injector on the result, so each get() yields a new presenter while the
 * providers' scoping decides whether dependencies are shared.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.HallOfFameListModel;
import com.caltarel.meishi.domain.entity.general.HallOfFameable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.HallOfFameListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HallOfFameListPresenter_Factory implements Factory<HallOfFameListPresenter> {
  private final MembersInjector<HallOfFameListPresenter> hallOfFameListPresenterMembersInjector;

  private final Provider<UseCase<HallOfFameable, HallOfFameListModel>> useCaseProvider;

  private final Provider<HallOfFameListMapper> pageListMapperProvider;

  public HallOfFameListPresenter_Factory(
      MembersInjector<HallOfFameListPresenter> hallOfFameListPresenterMembersInjector,
      Provider<UseCase<HallOfFameable, HallOfFameListModel>> useCaseProvider,
      Provider<HallOfFameListMapper> pageListMapperProvider) {
    // These checks only run with assertions enabled. Otherwise a null provider is stored here and
    // fails only once get() calls it.
    assert hallOfFameListPresenterMembersInjector != null;
    this.hallOfFameListPresenterMembersInjector = hallOfFameListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public HallOfFameListPresenter get() {
    // The constructor arguments are fetched from the providers at this point, once per get() call,
    // before members are injected.
    return MembersInjectors.injectMembers(
        hallOfFameListPresenterMembersInjector,
        new HallOfFameListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  /**
   * Static creator that returns the same object as the constructor, typed as Factory.
   */
  public static Factory<HallOfFameListPresenter> create(
      MembersInjector<HallOfFameListPresenter> hallOfFameListPresenterMembersInjector,
      Provider<UseCase<HallOfFameable, HallOfFameListModel>> useCaseProvider,
      Provider<HallOfFameListMapper> pageListMapperProvider) {
    return new HallOfFameListPresenter_Factory(
        hallOfFameListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
