/*
 * Supplies the order-submission use case, typed UseCase<OrderEditor, OrderSubmitModel>, by
 * resolving an IStoreOrderRepository, a ThreadExecutor and a PostExecutionThread from three
 * providers and passing them to StoreModule.provideOrderSubmitUseCase. The constructor and the
 * static create method only capture the module and the providers, so nothing is resolved until get
 * is called. Each later get call asks every provider and the module again.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideOrderSubmitUseCaseFactory implements Factory<UseCase<OrderEditor, OrderSubmitModel>> {
  private final StoreModule module;
  private final Provider<IStoreOrderRepository> storeRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Each assert runs only when the JVM has assertions enabled. Otherwise a null module or provider
   * is stored as is and only surfaces later, as a NullPointerException inside get.
   */
  public StoreModule_ProvideOrderSubmitUseCaseFactory(StoreModule module, Provider<IStoreOrderRepository> storeRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    assert module != null;
    this.module = module;
    assert storeRepositoryProvider != null;
    this.storeRepositoryProvider = storeRepositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override 
  public UseCase<OrderEditor, OrderSubmitModel> get() {  
    // Java evaluates the arguments left to right: repository, then work executor, then post
    // thread. A null from the module method raises a NullPointerException carrying the message
    // below instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideOrderSubmitUseCase(storeRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<OrderEditor, OrderSubmitModel>> create(StoreModule module, Provider<IStoreOrderRepository> storeRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new StoreModule_ProvideOrderSubmitUseCaseFactory(module, storeRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
