/*
 * Fills the presenter field of the first phone-rebinding step. injectMembers writes it from the
 * provider held since construction, and injectMPresenter does the same from a provider the caller
 * passes.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of UpdateBindPhoneFirstActivity (mPresenter) from its provider, in the order that DaggerUserComponent passes
 * them. The field must stay non-private.
 */
public final class UpdateBindPhoneFirstActivity_MembersInjector implements MembersInjector<UpdateBindPhoneFirstActivity> {
  /**
   * Supplies the value written to mPresenter on each injection.
   */
  private final Provider<PostCommentPresenterImpl> mPresenterProvider;

  public UpdateBindPhoneFirstActivity_MembersInjector(Provider<PostCommentPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateBindPhoneFirstActivity> create(Provider<PostCommentPresenterImpl> mPresenterProvider) {
    return new UpdateBindPhoneFirstActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateBindPhoneFirstActivity instance) {
    // A null screen fails here with a message, rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every run, so a second injection replaces the presenter with the
    // provider's next result.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(UpdateBindPhoneFirstActivity instance, Provider<PostCommentPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
