/*
 * Builds TalentMyTaskListPresenterImpl instances for dependency injection. It holds providers for
 * the presenter's two constructor arguments plus an injector for its annotated members. Each get()
 * call constructs a new presenter and then runs member injection on it. The static create method
 * wires the three collaborators together.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TaskListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentMyTaskListPresenterImpl_Factory implements Factory<TalentMyTaskListPresenterImpl> {
  /**
   * Applied after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<TalentMyTaskListPresenterImpl> talentMyTaskListPresenterImplMembersInjector;

  private final Provider<UseCase<TaskListable, TalentTaskListModel>> useCaseProvider;

  /**
   * Supplies the mapper that becomes the presenter's second constructor argument.
   */
  private final Provider<TalentTaskListMapper> pageListMapperProvider;

  public TalentMyTaskListPresenterImpl_Factory(
      MembersInjector<TalentMyTaskListPresenterImpl> talentMyTaskListPresenterImplMembersInjector,
      Provider<UseCase<TaskListable, TalentTaskListModel>> useCaseProvider, 
      Provider<TalentTaskListMapper> pageListMapperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise the arguments are
    // stored without any check.
    assert talentMyTaskListPresenterImplMembersInjector != null;
    this.talentMyTaskListPresenterImplMembersInjector = talentMyTaskListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public TalentMyTaskListPresenterImpl get() {
    // Both providers are asked on every call, so the presenter object is new each time, while the
    // use case and mapper are whatever the providers return. injectMembers hands back the same
    // instance it injected.
    return MembersInjectors.injectMembers(
        talentMyTaskListPresenterImplMembersInjector,
        new TalentMyTaskListPresenterImpl(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<TalentMyTaskListPresenterImpl> create(
      MembersInjector<TalentMyTaskListPresenterImpl> talentMyTaskListPresenterImplMembersInjector,
      Provider<UseCase<TaskListable, TalentTaskListModel>> useCaseProvider, 
      Provider<TalentTaskListMapper> pageListMapperProvider) {
    return new TalentMyTaskListPresenterImpl_Factory(
        talentMyTaskListPresenterImplMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
