/*
 * Fills LoginActivity's mPresenter by asking the stored provider for an instance. injectMembers
 * rejects a null activity, while the static injectMPresenter sets the same field with no null
 * check. The field is written directly, so it cannot be private.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.user.UserLoginOldPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of LoginActivity (mPresenter) from its provider, in the order that DaggerUserControlComponent passes
 * them. The field must stay non-private.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserLoginOldPresenterImpl> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<UserLoginOldPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserLoginOldPresenterImpl> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fails fast with a NullPointerException rather than writing into a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(LoginActivity instance, Provider<UserLoginOldPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
