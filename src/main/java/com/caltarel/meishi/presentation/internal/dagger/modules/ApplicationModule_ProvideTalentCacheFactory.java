/*
 * Supplies ITalentCache. get() pulls a TalentCacheImpl from cacheProvider, passes it through
 * ApplicationModule.provideTalentCache, and throws a NullPointerException with the message shown
 * if the result is null. No instance is kept between calls.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.cache.talent.ITalentCache;
import com.caltarel.meishi.data.cache.talent.TalentCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTalentCacheFactory implements Factory<ITalentCache> {
  private final ApplicationModule module;
  private final Provider<TalentCacheImpl> cacheProvider;

  public ApplicationModule_ProvideTalentCacheFactory(
      ApplicationModule module, Provider<TalentCacheImpl> cacheProvider) {
    // These asserts are checked only with JVM assertions enabled. Otherwise a null module or
    // provider slips through and fails at the first get().
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ITalentCache get() {
    return Preconditions.checkNotNull(
        module.provideTalentCache(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITalentCache> create(
      ApplicationModule module, Provider<TalentCacheImpl> cacheProvider) {
    return new ApplicationModule_ProvideTalentCacheFactory(module, cacheProvider);
  }
}
