/*
 * Fills KitchenQADetailActivity's three presenter fields, mQuestionDetailPresenter,
 * mAnswerListPresenter and mPostCommentPresenter, each from its own Provider. create and the
 * constructor take the providers in that same order. injectMembers rejects a null activity and
 * then sets all three fields, while the three static helpers each set one field without that
 * check.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenAnswerListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenQuestionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter fields of KitchenQADetailActivity from their providers.
 */
public final class KitchenQADetailActivity_MembersInjector implements MembersInjector<KitchenQADetailActivity> {
  private final Provider<KitchenQuestionDetailPresenter> mQuestionDetailPresenterProvider;

  private final Provider<KitchenAnswerListPresenter> mAnswerListPresenterProvider;

  /**
   * KitchenQAAnswerActivity and KitchenQAQuestionActivity get the same presenter type; whether
   * they share one object depends on the provider's scope.
   */
  private final Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider;

  public KitchenQADetailActivity_MembersInjector(
      Provider<KitchenQuestionDetailPresenter> mQuestionDetailPresenterProvider,
      Provider<KitchenAnswerListPresenter> mAnswerListPresenterProvider,
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    // Each provider is asserted non-null only when assertions are enabled.
    assert mQuestionDetailPresenterProvider != null;
    this.mQuestionDetailPresenterProvider = mQuestionDetailPresenterProvider;
    assert mAnswerListPresenterProvider != null;
    this.mAnswerListPresenterProvider = mAnswerListPresenterProvider;
    assert mPostCommentPresenterProvider != null;
    this.mPostCommentPresenterProvider = mPostCommentPresenterProvider;
  }

  public static MembersInjector<KitchenQADetailActivity> create(
      Provider<KitchenQuestionDetailPresenter> mQuestionDetailPresenterProvider,
      Provider<KitchenAnswerListPresenter> mAnswerListPresenterProvider,
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    return new KitchenQADetailActivity_MembersInjector(mQuestionDetailPresenterProvider, mAnswerListPresenterProvider, mPostCommentPresenterProvider);
  }

  @Override
  public void injectMembers(KitchenQADetailActivity instance) {
    // The null check runs before any get() call, so a null activity triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in declaration order; if a later get() throws, the earlier fields stay
    // assigned.
    instance.mQuestionDetailPresenter = mQuestionDetailPresenterProvider.get();
    instance.mAnswerListPresenter = mAnswerListPresenterProvider.get();
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }

  /**
   * The static helpers let a single field be refilled on its own. They do no null check, so a null
   * instance throws a NullPointerException at the field write.
   */
  public static void injectMQuestionDetailPresenter(KitchenQADetailActivity instance, Provider<KitchenQuestionDetailPresenter> mQuestionDetailPresenterProvider) {
    instance.mQuestionDetailPresenter = mQuestionDetailPresenterProvider.get();
  }

  public static void injectMAnswerListPresenter(KitchenQADetailActivity instance, Provider<KitchenAnswerListPresenter> mAnswerListPresenterProvider) {
    instance.mAnswerListPresenter = mAnswerListPresenterProvider.get();
  }

  public static void injectMPostCommentPresenter(KitchenQADetailActivity instance, Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }
}
