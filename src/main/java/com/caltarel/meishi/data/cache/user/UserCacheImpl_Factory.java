/*
 * Builds UserCacheImpl for injection from two providers. On every get it asks for a UserControl
 * and a DiskCache and passes both to a new UserCacheImpl. Reusing one instance is left to whatever
 * wraps this factory.
 */
package com.caltarel.meishi.data.cache.user;

import com.caltarel.meishi.data.cache.DiskCache;
import com.caltarel.meishi.data.utils.UserControl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
  private final Provider<UserControl> userControlProvider;

  private final Provider<DiskCache> diskCacheProvider;

  public UserCacheImpl_Factory(
      Provider<UserControl> userControlProvider, Provider<DiskCache> diskCacheProvider) {
    // Assertions run only when the JVM enables them; otherwise a null provider shows up later as a
    // NullPointerException inside get.
    assert userControlProvider != null;
    this.userControlProvider = userControlProvider;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public UserCacheImpl get() {
    // The providers are queried on each call, not once at construction, so their own scoping
    // decides whether the dependencies are shared.
    return new UserCacheImpl(userControlProvider.get(), diskCacheProvider.get());
  }

  public static Factory<UserCacheImpl> create(
      Provider<UserControl> userControlProvider, Provider<DiskCache> diskCacheProvider) {
    return new UserCacheImpl_Factory(userControlProvider, diskCacheProvider);
  }
}
