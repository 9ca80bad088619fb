/*
 * Supplies DRecommendListPresenter instances to Dagger. The factory holds a members injector and
 * providers for the use case and the page mapper. On each get() it builds a presenter from the
 * values those providers return, then lets the members injector fill any injectable members.
 * create is a static helper that simply calls the constructor with the same arguments.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.DRecommendListModel;
import com.caltarel.meishi.domain.entity.general.DRecommendListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.DRecommendListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DRecommendListPresenter_Factory implements Factory<DRecommendListPresenter> {
  private final MembersInjector<DRecommendListPresenter> dRecommendListPresenterMembersInjector;

  private final Provider<UseCase<DRecommendListable, DRecommendListModel>> useCaseProvider;

  private final Provider<DRecommendListMapper> pageListMapperProvider;

  public DRecommendListPresenter_Factory(
      MembersInjector<DRecommendListPresenter> dRecommendListPresenterMembersInjector,
      Provider<UseCase<DRecommendListable, DRecommendListModel>> useCaseProvider,
      Provider<DRecommendListMapper> pageListMapperProvider) {
    // These are assert statements, not explicit checks. With assertions disabled, a null injector
    // or provider is kept and only fails once get() uses it.
    assert dRecommendListPresenterMembersInjector != null;
    this.dRecommendListPresenterMembersInjector = dRecommendListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public DRecommendListPresenter get() {
    // A new presenter is constructed on every call, so each caller gets its own paging state held
    // by the base class. After construction, member injection is applied before the object is
    // returned.
    return MembersInjectors.injectMembers(
        dRecommendListPresenterMembersInjector,
        new DRecommendListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<DRecommendListPresenter> create(
      MembersInjector<DRecommendListPresenter> dRecommendListPresenterMembersInjector,
      Provider<UseCase<DRecommendListable, DRecommendListModel>> useCaseProvider,
      Provider<DRecommendListMapper> pageListMapperProvider) {
    // Static entry point that returns the factory behind the Factory<DRecommendListPresenter>
    // interface.
    return new DRecommendListPresenter_Factory(
        dRecommendListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
