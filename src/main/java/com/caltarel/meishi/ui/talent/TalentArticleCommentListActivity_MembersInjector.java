/*
 * Puts a TalentArticleCommentListPresenter into the mListPresenter field of a
 * TalentArticleCommentListActivity. It asks the held provider once on each injection; the create
 * factory and the constructor only keep the provider.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.talent.TalentArticleCommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of TalentArticleCommentListActivity from Dagger providers.
 */
public final class TalentArticleCommentListActivity_MembersInjector implements MembersInjector<TalentArticleCommentListActivity> {
  private final Provider<TalentArticleCommentListPresenter> mListPresenterProvider;

  public TalentArticleCommentListActivity_MembersInjector(
      Provider<TalentArticleCommentListPresenter> mListPresenterProvider) {
    // This check is active only when assertions are enabled. Otherwise a null provider throws a
    // NullPointerException when the first injection calls get().
    assert mListPresenterProvider != null;
    this.mListPresenterProvider = mListPresenterProvider;
  }

  public static MembersInjector<TalentArticleCommentListActivity> create(
      Provider<TalentArticleCommentListPresenter> mListPresenterProvider) {
    return new TalentArticleCommentListActivity_MembersInjector(mListPresenterProvider);
  }

  @Override
  public void injectMembers(TalentArticleCommentListActivity instance) {
    // Rejects a null activity before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mListPresenter = mListPresenterProvider.get();
  }

  /**
   * A static form for this single field. Unlike injectMembers, it does not check instance for null
   * first.
   */
  public static void injectMListPresenter(TalentArticleCommentListActivity instance, Provider<TalentArticleCommentListPresenter> mListPresenterProvider) {
    instance.mListPresenter = mListPresenterProvider.get();
  }
}
