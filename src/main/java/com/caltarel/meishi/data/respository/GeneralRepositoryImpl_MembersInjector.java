/*
 * Finishes a GeneralRepositoryImpl after construction by calling its provideThreadExecutor with a
 * value from the stored provider.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralRepositoryImpl_MembersInjector
    implements MembersInjector<GeneralRepositoryImpl> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GeneralRepositoryImpl_MembersInjector(
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Enforced only with assertions enabled; otherwise a null provider fails later inside
    // injectMembers.
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static MembersInjector<GeneralRepositoryImpl> create(
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new GeneralRepositoryImpl_MembersInjector(threadExecutorProvider);
  }

  @Override
  public void injectMembers(GeneralRepositoryImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // GeneralRepositoryImpl_Factory has already passed an executor to the constructor, so this is
    // a second supply of the same type.
    instance.provideThreadExecutor(threadExecutorProvider.get());
  }
}
