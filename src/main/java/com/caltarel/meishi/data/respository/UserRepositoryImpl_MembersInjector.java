/*
 * Completes a UserRepositoryImpl after construction by handing it a ThreadExecutor through its
 * provideThreadExecutor method.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRepositoryImpl_MembersInjector implements MembersInjector<UserRepositoryImpl> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UserRepositoryImpl_MembersInjector(Provider<ThreadExecutor> threadExecutorProvider) {
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static MembersInjector<UserRepositoryImpl> create(
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new UserRepositoryImpl_MembersInjector(threadExecutorProvider);
  }

  /**
   * Rejects null up front with an explicit message. It then fetches a ThreadExecutor from the
   * provider on every call, so each injected repository gets whatever that provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(UserRepositoryImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.provideThreadExecutor(threadExecutorProvider.get());
  }
}
