/*
 * Creates TalentTaskListPresenter instances for injection from a provider of the list use case, a
 * provider of the task mapper and a members injector. get() builds a new presenter each time and
 * applies member injection to it before returning.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class TalentTaskListPresenter_Factory implements Factory<TalentTaskListPresenter> {
  /**
   * Applied to each presenter after its public constructor runs.
   */
  private final MembersInjector<TalentTaskListPresenter> talentTaskListPresenterMembersInjector;

  /**
   * Supplies the use case that turns a TaskEditor into a list of task models.
   */
  private final Provider<UseCase<TaskEditor, List<TalentTaskModel>>> useCaseProvider;

  private final Provider<TalentTaskMapper> taskMapperProvider;

  public TalentTaskListPresenter_Factory(
      MembersInjector<TalentTaskListPresenter> talentTaskListPresenterMembersInjector,
      Provider<UseCase<TaskEditor, List<TalentTaskModel>>> useCaseProvider, 
      Provider<TalentTaskMapper> taskMapperProvider) {
    // These checks are skipped unless Java assertions are enabled.
    assert talentTaskListPresenterMembersInjector != null;
    this.talentTaskListPresenterMembersInjector = talentTaskListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert taskMapperProvider != null;
    this.taskMapperProvider = taskMapperProvider;
  }

  @Override
  public TalentTaskListPresenter get() {
    // Both providers are asked again on every call, so presenters share only what the providers
    // themselves share.
    return MembersInjectors.injectMembers(
        talentTaskListPresenterMembersInjector,
        new TalentTaskListPresenter(useCaseProvider.get(), taskMapperProvider.get()));
  }

  public static Factory<TalentTaskListPresenter> create(
      MembersInjector<TalentTaskListPresenter> talentTaskListPresenterMembersInjector,
      Provider<UseCase<TaskEditor, List<TalentTaskModel>>> useCaseProvider, 
      Provider<TalentTaskMapper> taskMapperProvider) {
    return new TalentTaskListPresenter_Factory(
        talentTaskListPresenterMembersInjector, useCaseProvider, taskMapperProvider);
  }
}
