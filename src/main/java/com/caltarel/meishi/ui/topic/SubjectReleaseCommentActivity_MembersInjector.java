/*
 * Sets SubjectReleaseCommentActivity.mPresenter from one provider, either through injectMembers
 * with a null check or through the static injectMPresenter.
 */
package com.caltarel.meishi.ui.topic;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of SubjectReleaseCommentActivity (mPresenter) from its provider, in the order that DaggerRecipeComponent passes
 * them. The field must stay non-private.
 */
public final class SubjectReleaseCommentActivity_MembersInjector implements MembersInjector<SubjectReleaseCommentActivity> {
  private final Provider<PostCommentPresenterImpl> mPresenterProvider;

  public SubjectReleaseCommentActivity_MembersInjector(Provider<PostCommentPresenterImpl> mPresenterProvider) {
    // Only checked when assertions are enabled. Otherwise a null provider fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubjectReleaseCommentActivity> create(Provider<PostCommentPresenterImpl> mPresenterProvider) {
    return new SubjectReleaseCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubjectReleaseCommentActivity instance) {
    // A null target throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * No null check on instance here, so a null activity throws NullPointerException at the
   * assignment.
   */
  public static void injectMPresenter(SubjectReleaseCommentActivity instance, Provider<PostCommentPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
