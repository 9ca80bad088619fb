/*
 * Supplies TalentTaskEditPresenterImpl instances for injection. Each get() asks its providers for
 * a use case and a task mapper, constructs a new presenter with them, then runs the members
 * injector on it. create() wraps the constructor for static use.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TaskApplyEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentTaskEditPresenterImpl_Factory implements Factory<TalentTaskEditPresenterImpl> {
  /**
   * Fills the presenter's injected members once construction is done.
   */
  private final MembersInjector<TalentTaskEditPresenterImpl> talentTaskEditPresenterImplMembersInjector;

  private final Provider<UseCase<TaskApplyEditor, TalentTaskModel>> useCaseProvider;

  /**
   * Provides the mapper the presenter uses to turn its result model into the view's task type.
   */
  private final Provider<TalentTaskMapper> taskMapperProvider;

  public TalentTaskEditPresenterImpl_Factory(
      MembersInjector<TalentTaskEditPresenterImpl> talentTaskEditPresenterImplMembersInjector,
      Provider<UseCase<TaskApplyEditor, TalentTaskModel>> useCaseProvider, 
      Provider<TalentTaskMapper> taskMapperProvider) {
    // Each null check takes effect only when Java assertions are enabled.
    assert talentTaskEditPresenterImplMembersInjector != null;
    this.talentTaskEditPresenterImplMembersInjector = talentTaskEditPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert taskMapperProvider != null;
    this.taskMapperProvider = taskMapperProvider;
  }

  @Override
  public TalentTaskEditPresenterImpl get() {
    // A new presenter is constructed on each call, and its constructor registers it on RxBus
    // before member injection runs.
    return MembersInjectors.injectMembers(
        talentTaskEditPresenterImplMembersInjector,
        new TalentTaskEditPresenterImpl(useCaseProvider.get(), taskMapperProvider.get()));
  }

  public static Factory<TalentTaskEditPresenterImpl> create(
      MembersInjector<TalentTaskEditPresenterImpl> talentTaskEditPresenterImplMembersInjector,
      Provider<UseCase<TaskApplyEditor, TalentTaskModel>> useCaseProvider, 
      Provider<TalentTaskMapper> taskMapperProvider) {
    return new TalentTaskEditPresenterImpl_Factory(
        talentTaskEditPresenterImplMembersInjector, useCaseProvider, taskMapperProvider);
  }
}
