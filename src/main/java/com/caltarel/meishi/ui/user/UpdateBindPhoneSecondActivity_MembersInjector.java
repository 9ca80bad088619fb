/*
 * Fills the presenter field of the second phone-rebinding step from a provider: injectMembers uses
 * the one held since construction, and injectMPresenter uses one the caller passes.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of UpdateBindPhoneSecondActivity (mPresenter) from its provider, in the order that DaggerUserComponent passes
 * them. The field must stay non-private.
 */
public final class UpdateBindPhoneSecondActivity_MembersInjector implements MembersInjector<UpdateBindPhoneSecondActivity> {
  private final Provider<PostCommentPresenterImpl> mPresenterProvider;

  /**
   * The provider is required; when assertions are enabled, a null one fails here.
   */
  public UpdateBindPhoneSecondActivity_MembersInjector(Provider<PostCommentPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateBindPhoneSecondActivity> create(Provider<PostCommentPresenterImpl> mPresenterProvider) {
    return new UpdateBindPhoneSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateBindPhoneSecondActivity instance) {
    // A null screen fails here with a message, rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every run, so injecting twice replaces the presenter with the provider's
    // next result.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(UpdateBindPhoneSecondActivity instance, Provider<PostCommentPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
