/*
 * Dagger members injector that gives UpdateAppActivity its update presenter. It stores the
 * provider when it is created and calls get() on it each time injectMembers or injectMPresenter
 * runs, writing the result straight into the field.
 */
package com.caltarel.meishi.ui.main;

import com.caltarel.meishi.presentation.presenter.general.UpdateInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UpdateAppActivity's update presenter from its provider. The field must be non-private.
 */
public final class UpdateAppActivity_MembersInjector implements MembersInjector<UpdateAppActivity> {
  private final Provider<UpdateInfoPresenter> mPresenterProvider;

  public UpdateAppActivity_MembersInjector(Provider<UpdateInfoPresenter> mPresenterProvider) {
    // The assert only checks when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateAppActivity> create(Provider<UpdateInfoPresenter> mPresenterProvider) {
    return new UpdateAppActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateAppActivity instance) {
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static single-field form; with no null check, a null instance fails on the field write.
   */
  public static void injectMPresenter(UpdateAppActivity instance, Provider<UpdateInfoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
