/*
 * Stores a PostCommentPresenterImpl provider and copies one value from it into the activity's
 * mPostCommentPresenter field on each injectMembers call. The static helper does the same with a
 * provider passed in by the caller.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter field of ReleaseRecipeCommentReplyActivity from its provider.
 */
public final class ReleaseRecipeCommentReplyActivity_MembersInjector implements MembersInjector<ReleaseRecipeCommentReplyActivity> {
  private final Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider;

  public ReleaseRecipeCommentReplyActivity_MembersInjector(
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider is kept and fails at its
    // first get().
    assert mPostCommentPresenterProvider != null;
    this.mPostCommentPresenterProvider = mPostCommentPresenterProvider;
  }

  public static MembersInjector<ReleaseRecipeCommentReplyActivity> create(
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    return new ReleaseRecipeCommentReplyActivity_MembersInjector(mPostCommentPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseRecipeCommentReplyActivity instance) {
    // A null activity is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }

  /**
   * A null instance throws NullPointerException at the field write.
   */
  public static void injectMPostCommentPresenter(ReleaseRecipeCommentReplyActivity instance, Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }
}
