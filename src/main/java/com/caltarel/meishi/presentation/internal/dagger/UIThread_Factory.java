/*
 * Dagger factory for UIThread: get builds a new instance on every call, and create returns the one
 * enum constant.
 */
package com.caltarel.meishi.presentation.internal.dagger;

import dagger.internal.Factory;

public enum UIThread_Factory implements Factory<UIThread> {
  INSTANCE;

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
