/*
 * Builds TalentUserTaskListPresenterImpl objects for injection. It keeps a provider for the named
 * user task list use case, a provider for the page list mapper and a members injector. Each get()
 * constructs a new presenter from the two provider results and then injects its members. create()
 * offers the same wiring as a static call.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TalentUserTaskListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentUserTaskListPresenterImpl_Factory implements Factory<TalentUserTaskListPresenterImpl> {
  /**
   * Applied after construction to set injected fields or methods.
   */
  private final MembersInjector<TalentUserTaskListPresenterImpl> talentUserTaskListPresenterImplMembersInjector;

  private final Provider<UseCase<TalentUserTaskListable, TalentTaskListModel>> useCaseProvider;

  /**
   * Supplies the mapper the presenter forwards to its paging base class.
   */
  private final Provider<TalentTaskListMapper> pageListMapperProvider;

  public TalentUserTaskListPresenterImpl_Factory(
      MembersInjector<TalentUserTaskListPresenterImpl> talentUserTaskListPresenterImplMembersInjector,
      Provider<UseCase<TalentUserTaskListable, TalentTaskListModel>> useCaseProvider, 
      Provider<TalentTaskListMapper> pageListMapperProvider) {
    // Effective only when Java assertions are enabled.
    assert talentUserTaskListPresenterImplMembersInjector != null;
    this.talentUserTaskListPresenterImplMembersInjector = talentUserTaskListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public TalentUserTaskListPresenterImpl get() {
    // The presenter's constructor is protected, which this factory in the same package can still
    // call. The object returned is the injected instance.
    return MembersInjectors.injectMembers(
        talentUserTaskListPresenterImplMembersInjector,
        new TalentUserTaskListPresenterImpl(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<TalentUserTaskListPresenterImpl> create(
      MembersInjector<TalentUserTaskListPresenterImpl> talentUserTaskListPresenterImplMembersInjector,
      Provider<UseCase<TalentUserTaskListable, TalentTaskListModel>> useCaseProvider, 
      Provider<TalentTaskListMapper> pageListMapperProvider) {
    return new TalentUserTaskListPresenterImpl_Factory(
        talentUserTaskListPresenterImplMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
