/*
 * Provides a UseCase<Listable, OrderListModel> by calling StoreModule.provideOrderListUseCase with
 * an IStoreOrderRepository, a ThreadExecutor and a PostExecutionThread. The constructor or create
 * fixes the module and the three providers. Each get() pulls current values from the providers and
 * invokes the module anew, so repeated calls are not cached and may yield distinct use cases.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.store.OrderListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<Listable, OrderListModel> through StoreModule.provideOrderListUseCase.
 */
public final class StoreModule_ProvideOrderListUseCaseFactory implements Factory<UseCase<Listable, OrderListModel>> {
  private final StoreModule module;
  /**
   * This order repository provider is queried only when get() runs. Whether one repository is
   * shared across calls follows from its binding.
   */
  private final Provider<IStoreOrderRepository> repositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * These Java asserts take effect only with assertions enabled. When they are off, a null
   * provider is kept and fails at the first get().
   */
  public StoreModule_ProvideOrderListUseCaseFactory(StoreModule module, Provider<IStoreOrderRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
   * The arguments are obtained left to right: repository, work executor, post thread. checkNotNull
   * turns a null module result into a NullPointerException carrying the message below, so get()
   * never returns null.
   */
  @Override
  public UseCase<Listable, OrderListModel> get() {
    return Preconditions.checkNotNull(
        module.provideOrderListUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static alternative to the constructor, returning only the Factory interface.
   */
  public static Factory<UseCase<Listable, OrderListModel>> create(StoreModule module, Provider<IStoreOrderRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new StoreModule_ProvideOrderListUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
