/*
 * Exposes StoreModule.provideAddressSearchUseCase as a Dagger Factory for a use case that takes
 * AddressSearchListable and returns AddressSearchListModel. The module and providers are fixed at
 * construction. get() combines the current provider values into a new use case and checks it is
 * not null.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.store.AddressSearchListModel;
import com.caltarel.meishi.domain.entity.store.AddressSearchListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideAddressSearchUseCaseFactory
    implements Factory<UseCase<AddressSearchListable, AddressSearchListModel>> {
  private final StoreModule module;
  private final Provider<IStoreRepository> storeRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public StoreModule_ProvideAddressSearchUseCaseFactory(
      StoreModule module,
      Provider<IStoreRepository> storeRepositoryProvider,
      Provider<ThreadExecutor> workSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // The asserts are skipped unless the JVM enables assertions, in which case a null argument is
    // kept and fails only when get() uses it.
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
  public UseCase<AddressSearchListable, AddressSearchListModel> get() {
    // The repository and both schedulers are fetched anew on every call before the module method
    // runs. A null use case is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAddressSearchUseCase(
            storeRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<AddressSearchListable, AddressSearchListModel>> create(
      StoreModule module,
      Provider<IStoreRepository> storeRepositoryProvider,
      Provider<ThreadExecutor> workSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // Each create() call builds a new factory object; the arguments are handed straight to the
    // constructor, so the same null rules apply.
    return new StoreModule_ProvideAddressSearchUseCaseFactory(
        module, storeRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
