/*
 * Fills the two presenter fields of the article item holder in MineCenterFragment's adapter: one
 * for posting comments and one for article edit info. Each field has its own Provider, passed to
 * the constructor directly or through create. injectMembers sets both fields in a single call.
 * Each static method sets only one field, taking its provider as an argument rather than using the
 * stored one.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleEditInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCenterFragment_PersonalCenterAdapter_MineCenterArticleViewHolder_MembersInjector implements MembersInjector<MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder> {
  private final Provider<PostCommentPresenterImpl> mPresenterProvider;

  private final Provider<TalentArticleEditInfoPresenter> mEditInfoPresenterProvider;

  public MineCenterFragment_PersonalCenterAdapter_MineCenterArticleViewHolder_MembersInjector(
      Provider<PostCommentPresenterImpl> mPresenterProvider,
      Provider<TalentArticleEditInfoPresenter> mEditInfoPresenterProvider) {
    // These checks run only when assertions are enabled; with them off, a null provider is stored
    // and fails later, when get is called during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mEditInfoPresenterProvider != null;
    this.mEditInfoPresenterProvider = mEditInfoPresenterProvider;
  }

  public static MembersInjector<MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder> create(
      Provider<PostCommentPresenterImpl> mPresenterProvider,
      Provider<TalentArticleEditInfoPresenter> mEditInfoPresenterProvider) {
    return new MineCenterFragment_PersonalCenterAdapter_MineCenterArticleViewHolder_MembersInjector(
        mPresenterProvider, mEditInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder instance) {
    // The null check comes before both assignments, so a rejected call leaves neither provider
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mEditInfoPresenter = mEditInfoPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this method has no null check, so a null holder throws when the field is
   * written.
   */
  public static void injectMPresenter(MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder instance, Provider<PostCommentPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMEditInfoPresenter(MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder instance, Provider<TalentArticleEditInfoPresenter> mEditInfoPresenterProvider) {
    instance.mEditInfoPresenter = mEditInfoPresenterProvider.get();
  }
}
