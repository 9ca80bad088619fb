/*
 * Provides a UseCase<GoodsSearch, GoodsListModel> by passing an IStoreRepository, a ThreadExecutor
 * and a PostExecutionThread into StoreModule.provideGoodsListUseCase. The module and the three
 * providers are fixed when the object is built, through the constructor or create. Each get() then
 * pulls current values from the providers and calls the module, so repeated calls are not cached
 * at this level.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<GoodsSearch, GoodsListModel> through StoreModule.provideGoodsListUseCase.
 */
public final class StoreModule_ProvideGoodsListUseCaseFactory implements Factory<UseCase<GoodsSearch, GoodsListModel>> {
  private final StoreModule module;
  /**
   * This provider is read inside get() on every call, not at construction. Whether the repository
   * is shared follows from its binding.
   */
  private final Provider<IStoreRepository> repositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Each assert is evaluated only when the JVM runs with assertions enabled. Otherwise a null
   * provider is stored and fails as a NullPointerException in get().
   */
  public StoreModule_ProvideGoodsListUseCaseFactory(StoreModule module, Provider<IStoreRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
   * The arguments are resolved in order: repository first, then work scheduler, then post
   * scheduler. A null return from the module is refused by checkNotNull, which throws a
   * NullPointerException with the message below.
   */
  @Override
  public UseCase<GoodsSearch, GoodsListModel> get() {
    return Preconditions.checkNotNull(
        module.provideGoodsListUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static equivalent of the constructor that returns only the Factory interface.
   */
  public static Factory<UseCase<GoodsSearch, GoodsListModel>> create(StoreModule module, Provider<IStoreRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new StoreModule_ProvideGoodsListUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
