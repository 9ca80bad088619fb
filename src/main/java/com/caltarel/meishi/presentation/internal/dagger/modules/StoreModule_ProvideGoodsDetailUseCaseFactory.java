/*
 * Returns a UseCase<String, GoodsDetailModel> from each get() by giving an IStoreRepository, a
 * work ThreadExecutor and a PostExecutionThread to StoreModule.provideGoodsDetailUseCase. The
 * module and providers are set once at construction. Every get() re-fetches the three dependencies
 * and calls the module again, so no use case is remembered here.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.store.GoodsDetailModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<String, GoodsDetailModel> through StoreModule.provideGoodsDetailUseCase.
 */
public final class StoreModule_ProvideGoodsDetailUseCaseFactory implements Factory<UseCase<String, GoodsDetailModel>> {
  private final StoreModule module;
  /**
   * The provider is read per get() rather than stored as a value. Whether results share a
   * repository therefore depends on its binding.
   */
  private final Provider<IStoreRepository> repositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Plain Java asserts, active only under -ea. When they are disabled, a null argument passes
   * through and fails inside get().
   */
  public StoreModule_ProvideGoodsDetailUseCaseFactory(StoreModule module, Provider<IStoreRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
   * The providers are called left to right: repository, work executor, post thread. If
   * provideGoodsDetailUseCase returns null, a NullPointerException with this message is thrown
   * instead of returning it.
   */
  @Override
  public UseCase<String, GoodsDetailModel> get() {
    return Preconditions.checkNotNull(
        module.provideGoodsDetailUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static factory method that simply calls the constructor and hides the concrete type behind
   * Factory.
   */
  public static Factory<UseCase<String, GoodsDetailModel>> create(StoreModule module, Provider<IStoreRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new StoreModule_ProvideGoodsDetailUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
