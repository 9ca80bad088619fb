/*
 * Copies a GeneralInfoPresenter from its provider into DiscoverFragment.mPresenter. injectMembers
 * refuses a null fragment before the copy, and injectMPresenter does the same copy without that
 * check.
 */
package com.caltarel.meishi.ui.main;

import com.caltarel.meishi.presentation.presenter.general.GeneralInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DiscoverFragment's tab presenter from its provider. The field must be non-private.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<GeneralInfoPresenter> mPresenterProvider;

  public DiscoverFragment_MembersInjector(Provider<GeneralInfoPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverFragment> create(Provider<GeneralInfoPresenter> mPresenterProvider) {
    return new DiscoverFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DiscoverFragment instance, Provider<GeneralInfoPresenter> mPresenterProvider) {
    // With a null instance, this field write throws NullPointerException.
    instance.mPresenter = mPresenterProvider.get();
  }
}
