/*
 * Fills the five presenter fields of a TalentArticleDetailActivity from javax.inject providers.
 * The constructor, or the equivalent static create factory, stores one provider per field.
 * injectMembers then calls each provider's get() once per call and assigns the result. Whether the
 * activity gets a new or a shared presenter depends on how each provider was bound. The static
 * inject methods set one field from a provider passed in, without using the stored ones.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleCommentListPresenter;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleInfoPresenter;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentArticleDetailActivity_MembersInjector implements MembersInjector<TalentArticleDetailActivity> {
  /**
   * Held for the injector's whole lifetime and queried again on every injectMembers call, so
   * injecting two activities asks each provider twice.
   */
  private final Provider<TalentArticleInfoPresenter> mInfoPresenterProvider;

  private final Provider<UserFollowPresenterImpl> mFollowPresenterProvider;

  private final Provider<PostCommentPresenterImpl> mCommentPresenterProvider;

  private final Provider<TalentArticleCommentListPresenter> mArticleCommentListPresenterProvider;

  private final Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider;

  public TalentArticleDetailActivity_MembersInjector(
      Provider<TalentArticleInfoPresenter> mInfoPresenterProvider,
      Provider<UserFollowPresenterImpl> mFollowPresenterProvider,
      Provider<PostCommentPresenterImpl> mCommentPresenterProvider,
      Provider<TalentArticleCommentListPresenter> mArticleCommentListPresenterProvider,
      Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    // Java asserts run only when assertions are enabled, so with them off a null provider is
    // stored and only fails later, with a NullPointerException at get().
    assert mInfoPresenterProvider != null;
    this.mInfoPresenterProvider = mInfoPresenterProvider;
    assert mFollowPresenterProvider != null;
    this.mFollowPresenterProvider = mFollowPresenterProvider;
    assert mCommentPresenterProvider != null;
    this.mCommentPresenterProvider = mCommentPresenterProvider;
    assert mArticleCommentListPresenterProvider != null;
    this.mArticleCommentListPresenterProvider = mArticleCommentListPresenterProvider;
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them to it.
   */
  public static MembersInjector<TalentArticleDetailActivity> create(
      Provider<TalentArticleInfoPresenter> mInfoPresenterProvider,
      Provider<UserFollowPresenterImpl> mFollowPresenterProvider,
      Provider<PostCommentPresenterImpl> mCommentPresenterProvider,
      Provider<TalentArticleCommentListPresenter> mArticleCommentListPresenterProvider,
      Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    return new TalentArticleDetailActivity_MembersInjector(
        mInfoPresenterProvider,
        mFollowPresenterProvider,
        mCommentPresenterProvider,
        mArticleCommentListPresenterProvider,
        mCollectPresenterProvider);
  }

  @Override
  public void injectMembers(TalentArticleDetailActivity instance) {
    // A null activity is rejected before any provider is touched, so no presenter is built for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in this fixed order; if one throws, the fields assigned before it stay
    // set and the later ones keep their old values.
    instance.mInfoPresenter = mInfoPresenterProvider.get();
    instance.mFollowPresenter = mFollowPresenterProvider.get();
    instance.mCommentPresenter = mCommentPresenterProvider.get();
    instance.mArticleCommentListPresenter = mArticleCommentListPresenterProvider.get();
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  /**
   * These single-field helpers do not check instance for null, so a null activity ends in a
   * NullPointerException.
   */
  public static void injectMInfoPresenter(TalentArticleDetailActivity instance,
      Provider<TalentArticleInfoPresenter> mInfoPresenterProvider) {
    instance.mInfoPresenter = mInfoPresenterProvider.get();
  }

  public static void injectMFollowPresenter(TalentArticleDetailActivity instance,
      Provider<UserFollowPresenterImpl> mFollowPresenterProvider) {
    instance.mFollowPresenter = mFollowPresenterProvider.get();
  }

  public static void injectMCommentPresenter(TalentArticleDetailActivity instance,
      Provider<PostCommentPresenterImpl> mCommentPresenterProvider) {
    instance.mCommentPresenter = mCommentPresenterProvider.get();
  }

  public static void injectMArticleCommentListPresenter(TalentArticleDetailActivity instance,
      Provider<TalentArticleCommentListPresenter> mArticleCommentListPresenterProvider) {
    instance.mArticleCommentListPresenter = mArticleCommentListPresenterProvider.get();
  }

  public static void injectMCollectPresenter(TalentArticleDetailActivity instance,
      Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }
}
