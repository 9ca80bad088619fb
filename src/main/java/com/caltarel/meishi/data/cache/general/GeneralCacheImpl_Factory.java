/*
 * Dagger factory that builds a new GeneralCacheImpl from four providers, asking each provider for
 * its instance on every get call. get keeps no instance of its own, so each call returns a
 * separate object.
 */
package com.caltarel.meishi.data.cache.general;

import android.content.Context;

import com.caltarel.meishi.data.cache.DiskCache;
import com.caltarel.meishi.data.utils.map.IMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralCacheImpl_Factory implements Factory<GeneralCacheImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<HistorySearchSharedPreference> sharedPreferenceProvider;
  private final Provider<IMap> mapProvider;
  private final Provider<DiskCache> diskCacheProvider;

  public GeneralCacheImpl_Factory(
      Provider<Context> contextProvider,
      Provider<HistorySearchSharedPreference> sharedPreferenceProvider,
      Provider<IMap> mapProvider,
      Provider<DiskCache> diskCacheProvider) {  
    // Active only when Java assertions are enabled at runtime.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharedPreferenceProvider != null;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    assert mapProvider != null;
    this.mapProvider = mapProvider;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public GeneralCacheImpl get() {  
    // Arguments must follow the constructor's order: context, history preferences, map, disk
    // cache.
    return new GeneralCacheImpl(contextProvider.get(), sharedPreferenceProvider.get(), mapProvider.get(), diskCacheProvider.get());
  }

  /**
   * Static builder that takes the four providers in the same order the constructor expects.
   */
  public static Factory<GeneralCacheImpl> create(
      Provider<Context> contextProvider,
      Provider<HistorySearchSharedPreference> sharedPreferenceProvider,
      Provider<IMap> mapProvider,
      Provider<DiskCache> diskCacheProvider) {  
    return new GeneralCacheImpl_Factory(contextProvider, sharedPreferenceProvider, mapProvider, diskCacheProvider);
  }
}
