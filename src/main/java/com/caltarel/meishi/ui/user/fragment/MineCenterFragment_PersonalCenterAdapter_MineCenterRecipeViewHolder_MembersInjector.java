/*
 * Sets the comment-posting presenter field of the recipe item holder in MineCenterFragment's
 * adapter. The Provider is kept from construction. Both injectMembers and the static
 * injectMPresenter write the field with a fresh get call, so calling either one again replaces the
 * presenter with whatever the provider returns then.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCenterFragment_PersonalCenterAdapter_MineCenterRecipeViewHolder_MembersInjector implements MembersInjector<MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder> {
  private final Provider<PostCommentPresenterImpl> mPresenterProvider;

  public MineCenterFragment_PersonalCenterAdapter_MineCenterRecipeViewHolder_MembersInjector(
      Provider<PostCommentPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder> create(
      Provider<PostCommentPresenterImpl> mPresenterProvider) {
    return new MineCenterFragment_PersonalCenterAdapter_MineCenterRecipeViewHolder_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder instance) {
    // Null holders are rejected before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Writes the field directly with the provider it is given and does not check the holder for
   * null.
   */
  public static void injectMPresenter(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder instance, Provider<PostCommentPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
