/*
 * Finishes a StoreRepositoryImpl after construction. Each injectMembers call asks the provider for
 * a ThreadExecutor and hands it to the repository's provideThreadExecutor, with one provider
 * lookup per repository.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreRepositoryImpl_MembersInjector
    implements MembersInjector<StoreRepositoryImpl> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public StoreRepositoryImpl_MembersInjector(
      Provider<ThreadExecutor> threadExecutorProvider) {
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static MembersInjector<StoreRepositoryImpl> create(
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new StoreRepositoryImpl_MembersInjector(threadExecutorProvider);
  }

  @Override
  public void injectMembers(StoreRepositoryImpl instance) {
    // A null instance fails with a NullPointerException before any executor is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.provideThreadExecutor(threadExecutorProvider.get());
  }
}
