/*
 * Completes a RepositoryImpl after construction by calling provideThreadExecutor with a value from
 * the held provider, which the repository needs before its API streams run.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.store.DataStoreFactoryImpl;
import com.caltarel.meishi.data.store.IDataStore;
import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryImpl_MembersInjector<D extends IDataStore, F extends DataStoreFactoryImpl<D>> implements MembersInjector<RepositoryImpl<D, F>> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public RepositoryImpl_MembersInjector(Provider<ThreadExecutor> threadExecutorProvider) {  
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static <D extends IDataStore, F extends DataStoreFactoryImpl<D>> MembersInjector<RepositoryImpl<D, F>> create(Provider<ThreadExecutor> threadExecutorProvider) {  
      return new RepositoryImpl_MembersInjector<D, F>(threadExecutorProvider);
  }

  @Override public void injectMembers(RepositoryImpl<D, F> instance) {  
    // A null target fails fast with NullPointerException instead of reaching
    // provideThreadExecutor.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so every instance gets whatever it returns at
    // that moment.
    instance.provideThreadExecutor(threadExecutorProvider.get());
  }
}
