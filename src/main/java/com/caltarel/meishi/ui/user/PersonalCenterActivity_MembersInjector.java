/*
 * Gives the personal center screen its two presenters. The constructor keeps one provider per
 * field, and injectMembers fills both fields of a given screen from those providers. The static
 * inject methods each fill a single field from a provider the caller passes.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of PersonalCenterActivity (mUserInfoPresenter, mUserFollowPresenter) from their providers, in the order that DaggerUserComponent passes
 * them. The fields must stay non-private.
 */
public final class PersonalCenterActivity_MembersInjector implements MembersInjector<PersonalCenterActivity> {
  /**
   * Supplies the value written to mUserInfoPresenter each time injectMembers runs.
   */
  private final Provider<UserInfoPresenter> mUserInfoPresenterProvider;

  private final Provider<UserFollowPresenterImpl> mUserFollowPresenterProvider;

  /**
   * Both providers are required; when assertions are enabled, a null one fails here.
   */
  public PersonalCenterActivity_MembersInjector(Provider<UserInfoPresenter> mUserInfoPresenterProvider, Provider<UserFollowPresenterImpl> mUserFollowPresenterProvider) {
    assert mUserInfoPresenterProvider != null;
    this.mUserInfoPresenterProvider = mUserInfoPresenterProvider;
    assert mUserFollowPresenterProvider != null;
    this.mUserFollowPresenterProvider = mUserFollowPresenterProvider;
  }

  public static MembersInjector<PersonalCenterActivity> create(Provider<UserInfoPresenter> mUserInfoPresenterProvider, Provider<UserFollowPresenterImpl> mUserFollowPresenterProvider) {
    return new PersonalCenterActivity_MembersInjector(mUserInfoPresenterProvider, mUserFollowPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterActivity instance) {
    // A null screen fails at once with a message, rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every run, so injecting the same screen twice replaces both presenters
    // with whatever the providers return at that moment.
    instance.mUserInfoPresenter = mUserInfoPresenterProvider.get();
    instance.mUserFollowPresenter = mUserFollowPresenterProvider.get();
  }

  /**
   * Sets only mUserInfoPresenter and skips the null check of injectMembers, so a null screen fails
   * at the field write.
   */
  public static void injectMUserInfoPresenter(PersonalCenterActivity instance, Provider<UserInfoPresenter> mUserInfoPresenterProvider) {
    instance.mUserInfoPresenter = mUserInfoPresenterProvider.get();
  }

  public static void injectMUserFollowPresenter(PersonalCenterActivity instance, Provider<UserFollowPresenterImpl> mUserFollowPresenterProvider) {
    instance.mUserFollowPresenter = mUserFollowPresenterProvider.get();
  }
}
