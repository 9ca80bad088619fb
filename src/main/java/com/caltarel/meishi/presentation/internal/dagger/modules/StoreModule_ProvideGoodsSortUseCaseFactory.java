/*
 * Supplies a UseCase<Object, List<GoodsSortModel>> by passing an IStoreRepository, a work
 * ThreadExecutor and a PostExecutionThread to StoreModule.provideGoodsSortUseCase. The module and
 * the providers are stored when the object is built. Each get() pulls fresh dependencies and asks
 * the module for a new use case, so nothing persists here between calls.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.store.GoodsSortModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreRepository;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<Object, List<GoodsSortModel>> through StoreModule.provideGoodsSortUseCase.
 */
public final class StoreModule_ProvideGoodsSortUseCaseFactory implements Factory<UseCase<Object, List<GoodsSortModel>>> {
  private final StoreModule module;
  /**
   * The provider is read inside get(), once per call. Whether the repository instance is reused
   * depends on its binding.
   */
  private final Provider<IStoreRepository> repositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * The asserts run only when assertions are enabled. In a normal run, a null provider is accepted
   * and fails later with a NullPointerException in get().
   */
  public StoreModule_ProvideGoodsSortUseCaseFactory(StoreModule module, Provider<IStoreRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
   * The arguments are evaluated left to right: repository, work executor, post thread. A null
   * result from the module is rejected with a NullPointerException carrying the message below.
   */
  @Override
  public UseCase<Object, List<GoodsSortModel>> get() {
    return Preconditions.checkNotNull(
        module.provideGoodsSortUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry that calls the constructor and returns the Factory interface type.
   */
  public static Factory<UseCase<Object, List<GoodsSortModel>>> create(StoreModule module, Provider<IStoreRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new StoreModule_ProvideGoodsSortUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
