/*
 * Supplies a UseCase that takes a TaskApplyEditor and yields a TalentTaskModel through
 * TalentModule.provideTaskEditUseCase. The module and the three providers are fixed at
 * construction. Each get() resolves the repository, then the work-thread executor, then the
 * post-execution thread, and passes them straight to the module method. It returns that result
 * unchanged unless it is null.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TaskApplyEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideTaskEditUseCaseFactory implements Factory<UseCase<TaskApplyEditor, TalentTaskModel>> {
  private final TalentModule module;

  private final Provider<ITalentRepository> repositoryProvider;

  private final Provider<ThreadExecutor> workSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public TalentModule_ProvideTaskEditUseCaseFactory(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    // With assertions disabled these checks are skipped, so null arguments are accepted here and
    // only fail when get() calls through them.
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
   * A null return from the module method is rejected with a NullPointerException carrying the
   * message below.
   */
  @Override
  public UseCase<TaskApplyEditor, TalentTaskModel> get() {  
    return Preconditions.checkNotNull(
        module.provideTaskEditUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor for callers that already hold the module and providers.
   */
  public static Factory<UseCase<TaskApplyEditor, TalentTaskModel>> create(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new TalentModule_ProvideTaskEditUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
};
