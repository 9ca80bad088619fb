/*
 * Provides a UseCase from String to Response through StoreModule.provideCardAddUseCase. It uses an
 * IStoreCartRepository rather than the recipe repository, plus the two schedulers. The constructor
 * only saves the module and providers. Each get() queries the three providers left to right, calls
 * the module once, and throws if the module yields null. No result is retained between calls.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<String, Response> through StoreModule.provideCardAddUseCase.
 */
public final class StoreModule_ProvideCardAddUseCaseFactory implements Factory<UseCase<String, Response>> {
  /**
   * Module whose provideCardAddUseCase builds the returned use case.
   */
  private final StoreModule module;
  /**
   * Supplies the IStoreCartRepository passed as the first argument.
   */
  private final Provider<IStoreCartRepository> repositoryProvider;
  /**
   * Supplies the ThreadExecutor passed second.
   */
  private final Provider<ThreadExecutor> workSchedulerProvider;
  /**
   * Supplies the PostExecutionThread passed third.
   */
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Assigns fields only; no provider is called until get().
   */
  public StoreModule_ProvideCardAddUseCaseFactory(StoreModule module, Provider<IStoreCartRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    // Only enforced with assertions enabled; otherwise a null is stored and fails at get() time.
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
   * Every call repeats the provider lookups and the module call.
   */
  @Override
  public UseCase<String, Response> get() {
    // The order of evaluation is repository, work scheduler, post scheduler. A null module result
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCardAddUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that matches the constructor.
   */
  public static Factory<UseCase<String, Response>> create(StoreModule module, Provider<IStoreCartRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new StoreModule_ProvideCardAddUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
