/*
 * Fills the adapter's one injected field, the comment presenter, with whatever the provider
 * returns. injectMembers checks the adapter for null first, while the static helper does the same
 * assignment without that check.
 */
package com.caltarel.meishi.ui.recipe.plus;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KitchenQAListAdapter_MembersInjector implements MembersInjector<KitchenQAListAdapter> {
  private final Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider;

  public KitchenQAListAdapter_MembersInjector(Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider is stored and fails
    // on the first injection.
    assert mPostCommentPresenterProvider != null;
    this.mPostCommentPresenterProvider = mPostCommentPresenterProvider;
  }

  public static MembersInjector<KitchenQAListAdapter> create(Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    return new KitchenQAListAdapter_MembersInjector(mPostCommentPresenterProvider);
  }

  @Override
  public void injectMembers(KitchenQAListAdapter instance) {
    // A null adapter is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }

  public static void injectMPostCommentPresenter(KitchenQAListAdapter instance, Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }
}
