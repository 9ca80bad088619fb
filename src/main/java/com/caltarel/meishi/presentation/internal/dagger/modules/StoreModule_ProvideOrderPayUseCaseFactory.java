/*
 * Supplies the use case that turns a PayEditor into a PayObjModel, built by
 * StoreModule.provideOrderPayUseCase from the store order repository, a work executor and a
 * post-execution thread. Construction only records the module and providers. Each get() reads all
 * three providers again and calls the module method again. Whether callers share one use case
 * therefore depends on the providers and the module, not on this factory.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.store.PayEditor;
import com.caltarel.meishi.domain.entity.store.PayObjModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<PayEditor, PayObjModel> through StoreModule.provideOrderPayUseCase.
 */
public final class StoreModule_ProvideOrderPayUseCaseFactory implements Factory<UseCase<PayEditor, PayObjModel>> {
  /**
   * Module whose provide method builds the use case; it is held for the factory's whole life.
   */
  private final StoreModule module;
  private final Provider<IStoreOrderRepository> repositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public StoreModule_ProvideOrderPayUseCaseFactory(StoreModule module, Provider<IStoreOrderRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    // Checked only with assertions enabled. With them off, a null argument is stored and surfaces
    // as a NullPointerException on the first get().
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
  public UseCase<PayEditor, PayObjModel> get() {
    // The three providers are read fresh on every call. A null from the module becomes a
    // NullPointerException carrying this message, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideOrderPayUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory through the constructor, with the same assertion checks.
   */
  public static Factory<UseCase<PayEditor, PayObjModel>> create(StoreModule module, Provider<IStoreOrderRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new StoreModule_ProvideOrderPayUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
