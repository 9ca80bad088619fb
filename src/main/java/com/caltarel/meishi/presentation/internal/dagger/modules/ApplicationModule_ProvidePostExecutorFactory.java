/*
 * Hands Dagger the PostExecutionThread that ApplicationModule.providePostExecutor makes from a
 * UIThread. On every get it first takes a UIThread from uiThreadProvider, then calls the module
 * with it, and a null result becomes a NullPointerException carrying the quoted message.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.presentation.internal.dagger.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies PostExecutionThread through ApplicationModule.providePostExecutor.
 */
public final class ApplicationModule_ProvidePostExecutorFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;
  /**
   * This provider is asked again on each get, so whether one UIThread is shared depends on its
   * scoping, not on this factory.
   */
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutorFactory(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return Preconditions.checkNotNull(
        module.providePostExecutor(uiThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutorFactory(module, uiThreadProvider);
  }
}
