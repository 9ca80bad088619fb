/*
 * Builds the shop-detail use case, which maps a String input to a ShopModel. It stores a
 * StoreModule plus providers for an IStoreRepository, a ThreadExecutor and a PostExecutionThread.
 * On get, it hands one value from each provider to StoreModule.provideShopDetailUseCase. The
 * create method is a static shortcut to the constructor, and no provider is touched before get.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.store.ShopModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideShopDetailUseCaseFactory implements Factory<UseCase<String, ShopModel>> {
  private final StoreModule module;
  private final Provider<IStoreRepository> storeRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * The null checks are plain asserts, so they are skipped unless assertions are enabled. In that
   * case a missing dependency fails at get time rather than here.
   */
  public StoreModule_ProvideShopDetailUseCaseFactory(StoreModule module, Provider<IStoreRepository> storeRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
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
  public UseCase<String, ShopModel> get() {  
    // Providers are called in argument order on every get, and the module decides whether the
    // result is new or shared. A null result is rejected with a NullPointerException bearing this
    // message.
    return Preconditions.checkNotNull(
        module.provideShopDetailUseCase(storeRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<String, ShopModel>> create(StoreModule module, Provider<IStoreRepository> storeRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new StoreModule_ProvideShopDetailUseCaseFactory(module, storeRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
