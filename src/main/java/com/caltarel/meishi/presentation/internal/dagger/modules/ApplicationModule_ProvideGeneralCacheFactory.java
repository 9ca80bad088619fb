/*
 * Supplies IGeneralCache on demand. get() pulls a GeneralCacheImpl from the held provider, passes
 * it through ApplicationModule.provideGeneralCache, and throws a NullPointerException carrying the
 * message shown if the result is null. Nothing is cached here, so each get() repeats both calls.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.cache.general.GeneralCacheImpl;
import com.caltarel.meishi.data.cache.general.IGeneralCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGeneralCacheFactory implements Factory<IGeneralCache> {
  private final ApplicationModule module;
  private final Provider<GeneralCacheImpl> cacheProvider;

  public ApplicationModule_ProvideGeneralCacheFactory(
      ApplicationModule module, Provider<GeneralCacheImpl> cacheProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // silently and only surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IGeneralCache get() {
    return Preconditions.checkNotNull(
        module.provideGeneralCache(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGeneralCache> create(
      ApplicationModule module, Provider<GeneralCacheImpl> cacheProvider) {
    return new ApplicationModule_ProvideGeneralCacheFactory(module, cacheProvider);
  }
}
