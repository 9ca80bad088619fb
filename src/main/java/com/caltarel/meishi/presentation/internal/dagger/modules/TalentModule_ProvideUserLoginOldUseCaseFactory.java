/*
 * Supplies a UseCase that takes a TaskListable and yields a TalentTaskListModel, obtained from
 * TalentModule.provideUserLoginOldUseCase. The constructor keeps the module plus providers for the
 * talent repository and the two executors. Every get() fetches one value from each provider, in
 * declaration order, and forwards them to the module method. This factory holds no result of its
 * own.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TaskListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideUserLoginOldUseCaseFactory implements Factory<UseCase<TaskListable, TalentTaskListModel>> {
  private final TalentModule module;

  private final Provider<ITalentRepository> repositoryProvider;

  private final Provider<ThreadExecutor> workSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public TalentModule_ProvideUserLoginOldUseCaseFactory(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    // These asserts do nothing unless assertions are enabled; when they are, a null argument
    // throws AssertionError here rather than failing later.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  /**
   * If the module method returns null, checkNotNull throws NullPointerException with the message
   * below.
   */
  @Override
  public UseCase<TaskListable, TalentTaskListModel> get() {  
    return Preconditions.checkNotNull(
        module.provideUserLoginOldUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory from the given module and providers.
   */
  public static Factory<UseCase<TaskListable, TalentTaskListModel>> create(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new TalentModule_ProvideUserLoginOldUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
};
