/*
 * Supplies a UseCase<Object, List<CartModel>> by calling StoreModule.provideCardListUseCase with a
 * cart repository, a work ThreadExecutor and a PostExecutionThread. The module and providers are
 * kept from construction. Every get() pulls fresh values from the providers and builds a new
 * result through the module, with no caching in this class.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<Object, List<CartModel>> through StoreModule.provideCardListUseCase.
 */
public final class StoreModule_ProvideCardListUseCaseFactory implements Factory<UseCase<Object, List<CartModel>>> {
  private final StoreModule module;
  /**
   * The provider is consulted only inside get(). Swapping its binding changes which repository
   * each built use case receives.
   */
  private final Provider<IStoreCartRepository> repositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * The null checks are plain Java asserts, which are skipped unless assertions are enabled. A
   * null provider would otherwise only show up as a NullPointerException on the first get().
   */
  public StoreModule_ProvideCardListUseCaseFactory(StoreModule module, Provider<IStoreCartRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
   * The repository provider is called first, then the work scheduler, then the post scheduler. If
   * the module returns null, checkNotNull throws a NullPointerException with the message below, so
   * null never leaves get().
   */
  @Override
  public UseCase<Object, List<CartModel>> get() {
    return Preconditions.checkNotNull(
        module.provideCardListUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static shortcut that wraps the constructor and exposes only the Factory type.
   */
  public static Factory<UseCase<Object, List<CartModel>>> create(StoreModule module, Provider<IStoreCartRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new StoreModule_ProvideCardListUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
