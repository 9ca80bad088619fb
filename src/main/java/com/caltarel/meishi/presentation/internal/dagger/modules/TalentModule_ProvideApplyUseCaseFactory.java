/*
 * Produces the talent apply use case, which turns a TalentApplyEditor into a
 * TalentApplyResultModel. It keeps a TalentModule and three providers: repository, work executor
 * and post thread. On each get it pulls one value from each provider and passes them to
 * TalentModule.provideApplyUseCase, which constructs a new TalentApplyUseCaseImpl every time. The
 * create method simply forwards to the constructor.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.talent.TalentApplyEditor;
import com.caltarel.meishi.domain.entity.talent.TalentApplyResultModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideApplyUseCaseFactory implements Factory<UseCase<TalentApplyEditor, TalentApplyResultModel>> {
  private final TalentModule module;
  private final Provider<ITalentRepository> repositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * These asserts guard nothing when assertions are disabled. A null provider would then throw
   * only once get dereferences it.
   */
  public TalentModule_ProvideApplyUseCaseFactory(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override 
  public UseCase<TalentApplyEditor, TalentApplyResultModel> get() {  
    // Because the module method calls new each time, two get calls return two distinct use case
    // objects. The null check can only fire if provideApplyUseCase is changed to return null.
    return Preconditions.checkNotNull(
        module.provideApplyUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<TalentApplyEditor, TalentApplyResultModel>> create(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new TalentModule_ProvideApplyUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
