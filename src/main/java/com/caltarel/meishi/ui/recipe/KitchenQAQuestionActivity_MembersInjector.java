/*
 * Sets KitchenQAQuestionActivity's mPostCommentPresenter from a Provider of
 * PostCommentPresenterImpl, through injectMembers or the static injectMPostCommentPresenter
 * helper.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter field of KitchenQAQuestionActivity from its provider.
 */
public final class KitchenQAQuestionActivity_MembersInjector implements MembersInjector<KitchenQAQuestionActivity> {
  /**
   * The answer and detail screens receive the same presenter type; the provider's scope decides
   * whether instances are shared.
   */
  private final Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider;

  public KitchenQAQuestionActivity_MembersInjector(
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    assert mPostCommentPresenterProvider != null;
    this.mPostCommentPresenterProvider = mPostCommentPresenterProvider;
  }

  public static MembersInjector<KitchenQAQuestionActivity> create(
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    return new KitchenQAQuestionActivity_MembersInjector(mPostCommentPresenterProvider);
  }

  @Override
  public void injectMembers(KitchenQAQuestionActivity instance) {
    // A null activity is rejected before the provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }

  /**
   * This helper skips the null check, so a null instance throws a NullPointerException at the
   * field write rather than with the message above.
   */
  public static void injectMPostCommentPresenter(KitchenQAQuestionActivity instance, Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }
}
