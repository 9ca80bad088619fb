/*
 * Wraps StoreModule.provideAddressInsertUseCase as a Dagger Factory that yields a UseCase taking a
 * DeliveryAddressModel and producing a String. It keeps the module and the providers for the
 * repository and both schedulers, and builds a use case only when get() is called.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideAddressInsertUseCaseFactory
    implements Factory<UseCase<DeliveryAddressModel, String>> {
  private final StoreModule module;
  private final Provider<IStoreRepository> storeRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public StoreModule_ProvideAddressInsertUseCaseFactory(
      StoreModule module,
      Provider<IStoreRepository> storeRepositoryProvider,
      Provider<ThreadExecutor> workSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // The null checks depend on assertions being enabled. Without them, a null module or provider
    // is kept and only fails once get() dereferences it.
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
  public UseCase<DeliveryAddressModel, String> get() {
    // Values are pulled from the three providers on every call, in the order the module method
    // declares them. A null return from the module raises NullPointerException rather than handing
    // null to the injection site.
    return Preconditions.checkNotNull(
        module.provideAddressInsertUseCase(
            storeRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<DeliveryAddressModel, String>> create(
      StoreModule module,
      Provider<IStoreRepository> storeRepositoryProvider,
      Provider<ThreadExecutor> workSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new StoreModule_ProvideAddressInsertUseCaseFactory(
        module, storeRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
