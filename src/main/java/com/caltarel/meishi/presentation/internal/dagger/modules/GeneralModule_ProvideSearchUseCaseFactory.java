/*
 * Supplies the search use case by passing a repository and two schedulers, each fetched from its
 * provider, to GeneralModule.provideSearchUseCase. The result's output type is List<SearchModel>,
 * so a requester must declare the full generic type to match this binding. The factory stores no
 * result: each get calls the module again.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.domain.entity.general.SearchModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<SearchEditor, List<SearchModel>> through GeneralModule.provideSearchUseCase.
 */
public final class GeneralModule_ProvideSearchUseCaseFactory implements Factory<UseCase<SearchEditor, List<SearchModel>>> {
  /**
   * The module instance whose provideSearchUseCase method does the actual construction.
   */
  private final GeneralModule module;
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public GeneralModule_ProvideSearchUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    // These checks apply only when assertions are enabled. Without them, a null provider fails
    // later, when get calls its get method.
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
  public UseCase<SearchEditor, List<SearchModel>> get() {
    // Provider reads happen left to right (repository, work scheduler, post scheduler) before the
    // module call. A null return becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does, exposed as a Factory.
   */
  public static Factory<UseCase<SearchEditor, List<SearchModel>>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvideSearchUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
