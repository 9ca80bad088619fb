/*
 * Fills KitchenQAAnswerActivity's two presenter fields, mPostCommentPicPresenter and
 * mPostCommentPresenter, each from its own Provider. injectMembers sets both, in that order, after
 * a null check. The two static helpers set one field each and skip that check.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPicPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter fields of KitchenQAAnswerActivity from their providers.
 */
public final class KitchenQAAnswerActivity_MembersInjector implements MembersInjector<KitchenQAAnswerActivity> {
  /**
   * The providers are held for the injector's lifetime and asked for a value on every injection.
   */
  private final Provider<PostCommentPicPresenterImpl> mPostCommentPicPresenterProvider;

  private final Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider;

  public KitchenQAAnswerActivity_MembersInjector(
      Provider<PostCommentPicPresenterImpl> mPostCommentPicPresenterProvider,
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    // Each provider is asserted non-null before it is stored. With assertions off, a null slips
    // through and fails on the first injection.
    assert mPostCommentPicPresenterProvider != null;
    this.mPostCommentPicPresenterProvider = mPostCommentPicPresenterProvider;
    assert mPostCommentPresenterProvider != null;
    this.mPostCommentPresenterProvider = mPostCommentPresenterProvider;
  }

  public static MembersInjector<KitchenQAAnswerActivity> create(
      Provider<PostCommentPicPresenterImpl> mPostCommentPicPresenterProvider,
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    return new KitchenQAAnswerActivity_MembersInjector(mPostCommentPicPresenterProvider, mPostCommentPresenterProvider);
  }

  @Override
  public void injectMembers(KitchenQAAnswerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The picture presenter is set before the plain one. The two get() calls are independent, so
    // if the second one throws, the first field stays assigned.
    instance.mPostCommentPicPresenter = mPostCommentPicPresenterProvider.get();
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }

  public static void injectMPostCommentPicPresenter(KitchenQAAnswerActivity instance, Provider<PostCommentPicPresenterImpl> mPostCommentPicPresenterProvider) {
    instance.mPostCommentPicPresenter = mPostCommentPicPresenterProvider.get();
  }

  public static void injectMPostCommentPresenter(KitchenQAAnswerActivity instance, Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }
}
