/*
 * Supplies talent cache objects for injection: the shared enum constant builds a new instance on
 * each get.
 */
package com.caltarel.meishi.data.cache.talent;

import dagger.internal.Factory;

public enum TalentCacheImpl_Factory implements Factory<TalentCacheImpl> {
  INSTANCE;

  @Override public TalentCacheImpl get() {
    return new TalentCacheImpl();
  }

  public static Factory<TalentCacheImpl> create() {
    return INSTANCE;
  }
}
