/*
 * Finishes a RecipeRepositoryImpl after construction by calling its provideThreadExecutor method
 * with a value from the stored provider, once per injectMembers call.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeRepositoryImpl_MembersInjector
    implements MembersInjector<RecipeRepositoryImpl> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public RecipeRepositoryImpl_MembersInjector(Provider<ThreadExecutor> threadExecutorProvider) {
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static MembersInjector<RecipeRepositoryImpl> create(
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new RecipeRepositoryImpl_MembersInjector(threadExecutorProvider);
  }

  @Override
  public void injectMembers(RecipeRepositoryImpl instance) {
    // Fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so repeated calls may pass different executors.
    instance.provideThreadExecutor(threadExecutorProvider.get());
  }
}
