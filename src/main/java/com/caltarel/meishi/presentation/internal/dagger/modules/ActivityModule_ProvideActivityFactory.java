/*
 * Hands Dagger the Activity held by an ActivityModule. get asks the module on every call and
 * passes the result through Preconditions.checkNotNull, so a module built with a null activity
 * throws NullPointerException with the quoted message at first use instead of injecting null.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies Activity through ActivityModule.provideActivity.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
