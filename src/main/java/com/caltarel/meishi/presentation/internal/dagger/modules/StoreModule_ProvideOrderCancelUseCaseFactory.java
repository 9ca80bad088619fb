/*
 * Returns a UseCase<String, Response> from each get() by passing an IStoreOrderRepository, a
 * ThreadExecutor and a PostExecutionThread to StoreModule.provideOrderCancelUseCase. The module
 * and the providers are set once, through the constructor or create. Each get() fetches all three
 * dependencies again and calls the module, so no use case is kept here.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<String, Response> through StoreModule.provideOrderCancelUseCase.
 */
public final class StoreModule_ProvideOrderCancelUseCaseFactory implements Factory<UseCase<String, Response>> {
  private final StoreModule module;
  /**
   * This order repository provider is read per get(). Whether callers share one repository is
   * decided by its binding.
   */
  private final Provider<IStoreOrderRepository> repositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * The asserts are active only when assertions are enabled. With them off, a null provider is
   * stored and fails inside get().
   */
  public StoreModule_ProvideOrderCancelUseCaseFactory(StoreModule module, Provider<IStoreOrderRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
   * The arguments are resolved in order: repository, work executor, post thread. A null from
   * provideOrderCancelUseCase becomes a NullPointerException with the message below.
   */
  @Override
  public UseCase<String, Response> get() {
    return Preconditions.checkNotNull(
        module.provideOrderCancelUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the constructor and hands back only the Factory interface.
   */
  public static Factory<UseCase<String, Response>> create(StoreModule module, Provider<IStoreOrderRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new StoreModule_ProvideOrderCancelUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
