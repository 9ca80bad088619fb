/*
 * Creates the use case for viewing a given user's task list, mapping a TalentUserTaskListable to a
 * TalentTaskListModel. It keeps the TalentModule and providers for the talent repository and the
 * two executors. On get, it passes one value from each to provideTalentUserTaskListUseCase, which
 * constructs a new TalentUserTaskListUseCase per call. The create method forwards to the
 * constructor, and resolution happens only in get.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TalentUserTaskListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideTalentUserTaskListUseCaseFactory implements Factory<UseCase<TalentUserTaskListable, TalentTaskListModel>> {
  private final TalentModule module;
  private final Provider<ITalentRepository> iTalentRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Like the other fields, iTalentRepositoryProvider is checked only by an assert. With assertions
   * off, a null reaches get and fails there instead.
   */
  public TalentModule_ProvideTalentUserTaskListUseCaseFactory(TalentModule module, Provider<ITalentRepository> iTalentRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    assert module != null;
    this.module = module;
    assert iTalentRepositoryProvider != null;
    this.iTalentRepositoryProvider = iTalentRepositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override 
  public UseCase<TalentUserTaskListable, TalentTaskListModel> get() {  
    // The arguments resolve left to right on every call, and because the module calls new, each
    // get returns a separate use case. A null result would raise a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideTalentUserTaskListUseCase(iTalentRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<TalentUserTaskListable, TalentTaskListModel>> create(TalentModule module, Provider<ITalentRepository> iTalentRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new TalentModule_ProvideTalentUserTaskListUseCaseFactory(module, iTalentRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
