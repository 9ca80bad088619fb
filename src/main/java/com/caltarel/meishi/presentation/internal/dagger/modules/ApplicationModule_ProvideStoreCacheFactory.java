/*
 * Supplies IStoreCache. get() pulls a StoreCacheImpl from cacheProvider, passes it to
 * ApplicationModule.provideStoreCache, and turns a null result into a NullPointerException
 * carrying the message below. Nothing is cached between calls.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.cache.store.IStoreCache;
import com.caltarel.meishi.data.cache.store.StoreCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStoreCacheFactory implements Factory<IStoreCache> {
  private final ApplicationModule module;
  private final Provider<StoreCacheImpl> cacheProvider;

  public ApplicationModule_ProvideStoreCacheFactory(
      ApplicationModule module, Provider<StoreCacheImpl> cacheProvider) {
    // Active only when JVM assertions are enabled. Without them a null argument is kept and breaks
    // on the first get().
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IStoreCache get() {
    return Preconditions.checkNotNull(
        module.provideStoreCache(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStoreCache> create(
      ApplicationModule module, Provider<StoreCacheImpl> cacheProvider) {
    return new ApplicationModule_ProvideStoreCacheFactory(module, cacheProvider);
  }
}
