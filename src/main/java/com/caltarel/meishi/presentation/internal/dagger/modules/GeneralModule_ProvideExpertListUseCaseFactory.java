/*
 * Hands Dagger the expert list use case, typed UseCase<ExpertListable, TalentArticleListModel>,
 * that GeneralModule.provideExpertListUseCase builds. On every get it takes one repository, one
 * work executor and one post-execution thread from the providers, in that order, passes them to
 * the module and rejects a null result with a NullPointerException carrying the quoted message.
 * Nothing is cached, so sharing one use case across callers depends on the module or on how this
 * factory is wrapped.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.ExpertListable;
import com.caltarel.meishi.domain.entity.talent.TalentArticleListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<ExpertListable, TalentArticleListModel> through GeneralModule.provideExpertListUseCase.
 */
public final class GeneralModule_ProvideExpertListUseCaseFactory implements Factory<UseCase<ExpertListable, TalentArticleListModel>> {
  private final GeneralModule module;
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public GeneralModule_ProvideExpertListUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    // The asserts reject nulls only when Java assertions are enabled; without them a null provider
    // shows up as a NullPointerException the first time get calls it.
    assert module != null;
    this.module = module;
    assert generalRepositoryProvider != null;
    this.generalRepositoryProvider = generalRepositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public UseCase<ExpertListable, TalentArticleListModel> get() {
    return Preconditions.checkNotNull(
        module.provideExpertListUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used in place of the constructor; returns a new factory on each call and keeps no instance.
   */
  public static Factory<UseCase<ExpertListable, TalentArticleListModel>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvideExpertListUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
