/*
 * Supplies a UseCase that takes a TaskEditor and yields a Response, built by
 * TalentModule.provideTaskDeleteUseCase. Each get() asks the repository, work-executor and
 * post-thread providers for a value, in that order, and hands them to the module method. Nothing
 * is cached here, so repeated get() calls reach the module each time.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideTaskDeleteUseCaseFactory implements Factory<UseCase<TaskEditor, Response>> {
  private final TalentModule module;

  private final Provider<ITalentRepository> repositoryProvider;

  private final Provider<ThreadExecutor> workSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public TalentModule_ProvideTaskDeleteUseCaseFactory(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    // These null checks depend on the JVM's assertion flag; with it off, a null argument is stored
    // and fails with NullPointerException once get() dereferences it.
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
   * checkNotNull turns a null from the module into a NullPointerException instead of handing it to
   * the caller.
   */
  @Override
  public UseCase<TaskEditor, Response> get() {  
    return Preconditions.checkNotNull(
        module.provideTaskDeleteUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<TaskEditor, Response>> create(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new TalentModule_ProvideTaskDeleteUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
};
