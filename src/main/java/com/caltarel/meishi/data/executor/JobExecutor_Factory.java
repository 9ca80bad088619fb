/*
 * Dagger factory held as a one-constant enum; get() builds a new JobExecutor on every call and
 * caches nothing.
 */
package com.caltarel.meishi.data.executor;

import dagger.internal.Factory;

public enum JobExecutor_Factory implements Factory<JobExecutor> {
  INSTANCE;

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}
