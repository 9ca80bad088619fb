/*
 * Gives StoreReleaseCommentActivity its photo-upload and review-posting presenters from two
 * providers. create() builds the injector, and injectMembers sets both fields from fresh get()
 * calls each time it runs. The static methods set one field each and skip the null check on the
 * activity. The activity calls setView on both right after injection, so it relies on both fields
 * being set here.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPicPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostGoodsCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter fields of StoreReleaseCommentActivity from its providers, in the order that DaggerStoreComponent passes them: mPostCommentPicPresenter, mPostGoodsCommentPresenter.
 * The fields must stay non-private.
 */
public final class StoreReleaseCommentActivity_MembersInjector implements MembersInjector<StoreReleaseCommentActivity> {
  private final Provider<PostCommentPicPresenterImpl> mPostCommentPicPresenterProvider;

  private final Provider<PostGoodsCommentPresenterImpl> mPostGoodsCommentPresenterProvider;

  public StoreReleaseCommentActivity_MembersInjector(Provider<PostCommentPicPresenterImpl> mPostCommentPicPresenterProvider, Provider<PostGoodsCommentPresenterImpl> mPostGoodsCommentPresenterProvider) {
    // Asserts only run with assertions enabled; otherwise a null provider is kept and fails on the
    // first injectMembers.
    assert mPostCommentPicPresenterProvider != null;
    this.mPostCommentPicPresenterProvider = mPostCommentPicPresenterProvider;
    assert mPostGoodsCommentPresenterProvider != null;
    this.mPostGoodsCommentPresenterProvider = mPostGoodsCommentPresenterProvider;
  }

  public static MembersInjector<StoreReleaseCommentActivity> create(Provider<PostCommentPicPresenterImpl> mPostCommentPicPresenterProvider, Provider<PostGoodsCommentPresenterImpl> mPostGoodsCommentPresenterProvider) {
      return new StoreReleaseCommentActivity_MembersInjector(mPostCommentPicPresenterProvider, mPostGoodsCommentPresenterProvider);
  }

  @Override
  public void injectMembers(StoreReleaseCommentActivity instance) {
    // Rejects a null activity before either presenter is built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The upload presenter is set first, then the posting presenter; an exception from the first
    // get() leaves both unset.
    instance.mPostCommentPicPresenter = mPostCommentPicPresenterProvider.get();
    instance.mPostGoodsCommentPresenter = mPostGoodsCommentPresenterProvider.get();
  }

  /**
   * A null instance fails here only after the presenter is built.
   */
  public static void injectMPostCommentPicPresenter(StoreReleaseCommentActivity instance, Provider<PostCommentPicPresenterImpl> mPostCommentPicPresenterProvider) {
    instance.mPostCommentPicPresenter = mPostCommentPicPresenterProvider.get();
  }

  public static void injectMPostGoodsCommentPresenter(StoreReleaseCommentActivity instance, Provider<PostGoodsCommentPresenterImpl> mPostGoodsCommentPresenterProvider) {
    instance.mPostGoodsCommentPresenter = mPostGoodsCommentPresenterProvider.get();
  }
}
