/*
 * Supplies the search history use case by handing a repository and two schedulers to
 * GeneralModule.provideSearchHistoryUseCase. All three dependencies are fetched from providers on
 * every get, in the order the module method takes them. The factory holds only the module and the
 * providers, and never caches what the module returns.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<HistorySearch, List<String>> through GeneralModule.provideSearchHistoryUseCase.
 */
public final class GeneralModule_ProvideSearchHistoryUseCaseFactory implements Factory<UseCase<HistorySearch, List<String>>> {
  /**
   * Target of the call in get; it must be the same module instance the component holds.
   */
  private final GeneralModule module;
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public GeneralModule_ProvideSearchHistoryUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    // Enforced only with assertions enabled. Otherwise a null module or provider is kept, and the
    // first get then throws NullPointerException.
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
  public UseCase<HistorySearch, List<String>> get() {
    // The repository is fetched first, then the work scheduler, then the post scheduler. If the
    // module returns null, checkNotNull throws NullPointerException with the message below rather
    // than returning it.
    return Preconditions.checkNotNull(
        module.provideSearchHistoryUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the Factory type.
   */
  public static Factory<UseCase<HistorySearch, List<String>>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvideSearchHistoryUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
