/*
 * Supplies store cache objects for dependency injection: the single enum constant is shared, but
 * each get call builds a new instance.
 */
package com.caltarel.meishi.data.cache.store;

import dagger.internal.Factory;

public enum StoreCacheImpl_Factory implements Factory<StoreCacheImpl> {
  INSTANCE;

  @Override public StoreCacheImpl get() {
    return new StoreCacheImpl();
  }

  public static Factory<StoreCacheImpl> create() {
    return INSTANCE;
  }
}
