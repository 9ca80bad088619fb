/*
 * Builds a MainTalentTaskListPresenterImpl on every get() call. It takes the use case and the
 * page-list mapper from their providers, passes them to the presenter's constructor, and then
 * applies the members injector before returning the instance. The static create method packs the
 * three dependencies into one factory. Each call may return a new presenter; sharing depends only
 * on how the surrounding providers are scoped.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainTalentTaskListPresenterImpl_Factory
    implements Factory<MainTalentTaskListPresenterImpl> {
  /**
   * Applied to each presenter after construction, so any injected members are set on a fully built
   * object.
   */
  private final MembersInjector<MainTalentTaskListPresenterImpl>
      mainTalentTaskListPresenterImplMembersInjector;

  private final Provider<UseCase<Listable, TalentTaskListModel>> useCaseProvider;

  /**
   * Supplies the mapper that the presenter passes on to its base class.
   */
  private final Provider<TalentTaskListMapper> pageListMapperProvider;

  public MainTalentTaskListPresenterImpl_Factory(
      MembersInjector<MainTalentTaskListPresenterImpl>
          mainTalentTaskListPresenterImplMembersInjector,
      Provider<UseCase<Listable, TalentTaskListModel>> useCaseProvider,
      Provider<TalentTaskListMapper> pageListMapperProvider) {
    // These asserts take effect only when assertions are enabled. Without them, a null dependency
    // is stored silently and fails on the first get().
    assert mainTalentTaskListPresenterImplMembersInjector != null;
    this.mainTalentTaskListPresenterImplMembersInjector =
        mainTalentTaskListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public MainTalentTaskListPresenterImpl get() {
    // Both providers are queried again on every call rather than once at factory creation.
    return MembersInjectors.injectMembers(
        mainTalentTaskListPresenterImplMembersInjector,
        new MainTalentTaskListPresenterImpl(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  /**
   * Entry point for wiring. It performs no checks of its own beyond those in the constructor.
   */
  public static Factory<MainTalentTaskListPresenterImpl> create(
      MembersInjector<MainTalentTaskListPresenterImpl>
          mainTalentTaskListPresenterImplMembersInjector,
      Provider<UseCase<Listable, TalentTaskListModel>> useCaseProvider,
      Provider<TalentTaskListMapper> pageListMapperProvider) {
    return new MainTalentTaskListPresenterImpl_Factory(
        mainTalentTaskListPresenterImplMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
