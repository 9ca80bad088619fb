/*
 * Hands Dagger the Fragment held by a FragmentModule. get asks the module on every call and checks
 * the result with Preconditions.checkNotNull, so a module built with a null fragment fails with
 * NullPointerException at first use rather than injecting null.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies Fragment through FragmentModule.provideFragment.
 */
public final class FragmentModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Fragment get() {
    return Preconditions.checkNotNull(
        module.provideFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Fragment> create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }
}
