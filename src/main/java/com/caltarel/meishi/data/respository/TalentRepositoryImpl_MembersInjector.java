/*
 * Completes a TalentRepositoryImpl after construction. On every injectMembers call it takes a
 * ThreadExecutor from the stored provider and passes it to the repository's provideThreadExecutor
 * method.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentRepositoryImpl_MembersInjector
    implements MembersInjector<TalentRepositoryImpl> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public TalentRepositoryImpl_MembersInjector(Provider<ThreadExecutor> threadExecutorProvider) {
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static MembersInjector<TalentRepositoryImpl> create(
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new TalentRepositoryImpl_MembersInjector(threadExecutorProvider);
  }

  @Override
  public void injectMembers(TalentRepositoryImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so the executor's lifetime depends on that
    // provider's scope.
    instance.provideThreadExecutor(threadExecutorProvider.get());
  }
}
