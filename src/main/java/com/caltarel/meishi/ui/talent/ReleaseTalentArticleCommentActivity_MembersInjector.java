/*
 * Puts a PostCommentPresenterImpl into the mCommentPresenter field of a
 * ReleaseTalentArticleCommentActivity. It asks the held provider once on each injection; create
 * and the constructor only keep that provider.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of ReleaseTalentArticleCommentActivity from Dagger providers.
 */
public final class ReleaseTalentArticleCommentActivity_MembersInjector implements MembersInjector<ReleaseTalentArticleCommentActivity> {
  private final Provider<PostCommentPresenterImpl> mCommentPresenterProvider;

  public ReleaseTalentArticleCommentActivity_MembersInjector(
      Provider<PostCommentPresenterImpl> mCommentPresenterProvider) {
    // This check is active only when assertions are enabled. Otherwise a null provider throws a
    // NullPointerException at the first injectMembers call.
    assert mCommentPresenterProvider != null;
    this.mCommentPresenterProvider = mCommentPresenterProvider;
  }

  public static MembersInjector<ReleaseTalentArticleCommentActivity> create(
      Provider<PostCommentPresenterImpl> mCommentPresenterProvider) {
    return new ReleaseTalentArticleCommentActivity_MembersInjector(mCommentPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseTalentArticleCommentActivity instance) {
    // Rejects a null activity before any provider call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommentPresenter = mCommentPresenterProvider.get();
  }

  /**
   * A static form for a single field. Unlike injectMembers, it writes the field without checking
   * instance for null.
   */
  public static void injectMCommentPresenter(ReleaseTalentArticleCommentActivity instance, Provider<PostCommentPresenterImpl> mCommentPresenterProvider) {
    instance.mCommentPresenter = mCommentPresenterProvider.get();
  }
}
