/*
 * Fills the review list screen's two presenters, one that loads the paged reviews and one that
 * sends praise. A component passes both providers to create, then calls injectMembers once on the
 * activity. That call reads each provider and writes its value straight into the activity's
 * package-visible fields.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCommentListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCommentListActivity_MembersInjector implements MembersInjector<StoreCommentListActivity> {
  /**
   * Read on each injectMembers call, so whether activities share a presenter depends on the
   * provider's scope.
   */
  private final Provider<StoreCommentListPresenterImpl> mListPresenterProvider;

  private final Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider;

  public StoreCommentListActivity_MembersInjector(
      Provider<StoreCommentListPresenterImpl> mListPresenterProvider,
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at injection
    // time.
    assert mListPresenterProvider != null;
    this.mListPresenterProvider = mListPresenterProvider;
    assert mPostCommentPresenterProvider != null;
    this.mPostCommentPresenterProvider = mPostCommentPresenterProvider;
  }

  public static MembersInjector<StoreCommentListActivity> create(
      Provider<StoreCommentListPresenterImpl> mListPresenterProvider,
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    return new StoreCommentListActivity_MembersInjector(mListPresenterProvider, mPostCommentPresenterProvider);
  }

  @Override
  public void injectMembers(StoreCommentListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The list presenter is set before the praise presenter, and both are set before the
    // activity's onCreated uses them.
    instance.mListPresenter = mListPresenterProvider.get();
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }
}
