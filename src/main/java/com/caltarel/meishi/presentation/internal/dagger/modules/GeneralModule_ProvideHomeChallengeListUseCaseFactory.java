/*
 * Wires the home-challenge list use case, typed UseCase<HomeChallengeEditor,
 * List<HomeChallengeModel>>, into dependency injection. A get() call fetches the repository, the
 * ThreadExecutor and the PostExecutionThread from their providers and hands them to
 * provideHomeChallengeListUseCase. It returns that value after a null check. Because nothing is
 * cached, each get() call invokes the module method again.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.HomeChallengeEditor;
import com.caltarel.meishi.domain.entity.general.HomeChallengeModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<HomeChallengeEditor, List<HomeChallengeModel>> through GeneralModule.provideHomeChallengeListUseCase.
 */
public final class GeneralModule_ProvideHomeChallengeListUseCaseFactory implements Factory<UseCase<HomeChallengeEditor, List<HomeChallengeModel>>> {
  private final GeneralModule module;
  /**
   * Supplies the IGeneralRepository argument. Its get() runs before the two executor providers on
   * every call.
   */
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Null arguments are caught here only under -ea. In normal runs they surface as a
   * NullPointerException from get().
   */
  public GeneralModule_ProvideHomeChallengeListUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert generalRepositoryProvider != null;
    this.generalRepositoryProvider = generalRepositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  /**
   * Returning null is rejected: checkNotNull throws a NullPointerException with the message below.
   */
  @Override
  public UseCase<HomeChallengeEditor, List<HomeChallengeModel>> get() {
    return Preconditions.checkNotNull(
        module.provideHomeChallengeListUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns the same object the public constructor would build.
   */
  public static Factory<UseCase<HomeChallengeEditor, List<HomeChallengeModel>>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvideHomeChallengeListUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
