/*
 * Supplies a UseCase from String to TalentTaskApplyDetailModel by delegating to
 * TalentModule.provideTaskApplyDetailUseCase. The constructor stores the module and three
 * providers. Each get() pulls a repository, a work-thread executor and a post-execution thread
 * from those providers and passes all three to the module. The factory itself keeps no built
 * instance.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.talent.TalentTaskApplyDetailModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideTaskApplyDetailUseCaseFactory implements Factory<UseCase<String, TalentTaskApplyDetailModel>> {
  private final TalentModule module;

  private final Provider<ITalentRepository> repositoryProvider;

  private final Provider<ThreadExecutor> workSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public TalentModule_ProvideTaskApplyDetailUseCaseFactory(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    // These asserts act only when the JVM runs with assertions enabled; otherwise a null argument
    // is stored and surfaces as a NullPointerException at the first get().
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
   * A null result from the module method makes checkNotNull throw NullPointerException with the
   * message below, so callers never receive null.
   */
  @Override
  public UseCase<String, TalentTaskApplyDetailModel> get() {  
    return Preconditions.checkNotNull(
        module.provideTaskApplyDetailUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<UseCase<String, TalentTaskApplyDetailModel>> create(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new TalentModule_ProvideTaskApplyDetailUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
};
