/*
 * Turns StoreModule.provideAddressListUseCase into a Dagger Factory for a UseCase with an Object
 * input and a List<DeliveryAddressModel> result. It holds the module and three providers, and
 * creates a fresh use case from them each time get() is called. create() builds the factory from
 * the same four arguments.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StoreModule_ProvideAddressListUseCaseFactory
    implements Factory<UseCase<Object, List<DeliveryAddressModel>>> {
  private final StoreModule module;
  private final Provider<IStoreRepository> storeRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public StoreModule_ProvideAddressListUseCaseFactory(
      StoreModule module,
      Provider<IStoreRepository> storeRepositoryProvider,
      Provider<ThreadExecutor> workSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // Each assert guards one constructor argument, but only under enabled assertions. With
    // assertions off, a null is stored and surfaces later as a NullPointerException in get().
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
  public UseCase<Object, List<DeliveryAddressModel>> get() {
    // Nothing is cached here: every get() re-reads the providers and re-invokes the module, so
    // repeated calls give distinct use cases unless the providers themselves return shared values.
    return Preconditions.checkNotNull(
        module.provideAddressListUseCase(
            storeRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<Object, List<DeliveryAddressModel>>> create(
      StoreModule module,
      Provider<IStoreRepository> storeRepositoryProvider,
      Provider<ThreadExecutor> workSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new StoreModule_ProvideAddressListUseCaseFactory(
        module, storeRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
