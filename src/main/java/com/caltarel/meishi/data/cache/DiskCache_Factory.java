/*
 * Dagger factory that builds a new DiskCache from the provided Context on every get call. It then
 * runs the members injector over it, so injected fields are filled before the instance is
 * returned.
 */
package com.caltarel.meishi.data.cache;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiskCache_Factory implements Factory<DiskCache> {
  private final MembersInjector<DiskCache> diskCacheMembersInjector;
  private final Provider<Context> contextProvider;

  public DiskCache_Factory(
      MembersInjector<DiskCache> diskCacheMembersInjector,
      Provider<Context> contextProvider) {  
    // These checks only run when Java assertions are enabled, so otherwise a null argument passes
    // silently.
    assert diskCacheMembersInjector != null;
    this.diskCacheMembersInjector = diskCacheMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiskCache get() {  
    return MembersInjectors.injectMembers(diskCacheMembersInjector, new DiskCache(contextProvider.get()));
  }

  public static Factory<DiskCache> create(
      MembersInjector<DiskCache> diskCacheMembersInjector,
      Provider<Context> contextProvider) {  
    return new DiskCache_Factory(diskCacheMembersInjector, contextProvider);
  }
}
