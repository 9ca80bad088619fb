/*
 * Supplies DynamicListPresenter instances to Dagger. The factory keeps a members injector and
 * providers for the use case and the page mapper. On each get() it constructs a presenter from the
 * providers' current values and then runs the members injector on it. create is a static method
 * that only forwards its arguments to the constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.DynamicListModel;
import com.caltarel.meishi.domain.entity.general.DynamicListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.DynamicListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicListPresenter_Factory implements Factory<DynamicListPresenter> {
  private final MembersInjector<DynamicListPresenter> dynamicListPresenterMembersInjector;

  private final Provider<UseCase<DynamicListable, DynamicListModel>> useCaseProvider;

  private final Provider<DynamicListMapper> pageListMapperProvider;

  public DynamicListPresenter_Factory(
      MembersInjector<DynamicListPresenter> dynamicListPresenterMembersInjector,
      Provider<UseCase<DynamicListable, DynamicListModel>> useCaseProvider,
      Provider<DynamicListMapper> pageListMapperProvider) {
    // These null checks use assert, so they are skipped unless assertions are enabled. A null
    // passed in is then stored and only fails when get() calls into it.
    assert dynamicListPresenterMembersInjector != null;
    this.dynamicListPresenterMembersInjector = dynamicListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public DynamicListPresenter get() {
    // Each call yields a new presenter, so every caller has its own paging state in the base
    // class. Member injection is applied after construction.
    return MembersInjectors.injectMembers(
        dynamicListPresenterMembersInjector,
        new DynamicListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<DynamicListPresenter> create(
      MembersInjector<DynamicListPresenter> dynamicListPresenterMembersInjector,
      Provider<UseCase<DynamicListable, DynamicListModel>> useCaseProvider,
      Provider<DynamicListMapper> pageListMapperProvider) {
    // Static entry point that returns the factory through the Factory<DynamicListPresenter>
    // interface.
    return new DynamicListPresenter_Factory(
        dynamicListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
