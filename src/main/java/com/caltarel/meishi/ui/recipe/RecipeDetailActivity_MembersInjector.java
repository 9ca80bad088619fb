/*
 * Dagger members injector for RecipeDetailActivity, which needs eleven presenters. The
 * constructor, or the static create factory with the same parameter order, stores one provider per
 * activity field. injectMembers then checks the instance and fills every field from its provider,
 * one get() each, in a fixed order. The static inject methods set a single field from a provider
 * given per call, with no null check on the instance. The activity fields are assigned directly,
 * so they must stay non-private for this class to compile.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.general.BannerPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.GoodsRecommendListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostDataPresenter;
import com.caltarel.meishi.presentation.presenter.general.RecipeRecommendListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailCommentListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailKitchenQAListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailPresenter;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserLoginLocalPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter fields of RecipeDetailActivity from their providers.
 */
public final class RecipeDetailActivity_MembersInjector implements MembersInjector<RecipeDetailActivity> {
  /**
   * One provider per injected activity field; each field here fills the activity field whose name
   * drops the Provider suffix, e.g. this one fills mRecipeDetailPresenter.
   */
  private final Provider<RecipeDetailPresenter> mRecipeDetailPresenterProvider;

  /**
   * Typed as the concrete UserFollowPresenterImpl, so the activity's mUserFollowPresenter must be
   * declared as that class or a supertype of it.
   */
  private final Provider<UserFollowPresenterImpl> mUserFollowPresenterProvider;

  private final Provider<GoodsRecommendListPresenterImpl> mGoodsRecommendListPresenterProvider;

  private final Provider<RecipeRecommendListPresenterImpl> mRecipeRecommendListPresenterProvider;

  /**
   * Fills mKitchenQAListPresenter, whose name differs from the presenter type
   * RecipeDetailKitchenQAListPresenter; the pairing rests on the assignment in injectMembers.
   */
  private final Provider<RecipeDetailKitchenQAListPresenter> mKitchenQAListPresenterProvider;

  private final Provider<RecipeDetailCommentListPresenter> mCommentListPresenterProvider;

  private final Provider<StoreCartAddPresenterImpl> mCartAddPresenterProvider;

  private final Provider<BannerPresenterImpl> mBannerPresenterProvider;

  private final Provider<UserLoginLocalPresenterImpl> mUserLoginLocalPresenterProvider;

  /**
   * Fills mCollectPresenter with a RecipeCollectNewPresenterImpl.
   */
  private final Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider;

  /**
   * Last in every parameter list and in injectMembers; a new provider would be added to all of
   * them in the same slot.
   */
  private final Provider<PostDataPresenter> mPostDataPresenterProvider;

  /**
   * All eleven provider types differ, so passing them in the wrong order is a compile error rather
   * than a silent mix-up.
   */
  public RecipeDetailActivity_MembersInjector(
      Provider<RecipeDetailPresenter> mRecipeDetailPresenterProvider,
      Provider<UserFollowPresenterImpl> mUserFollowPresenterProvider,
      Provider<GoodsRecommendListPresenterImpl> mGoodsRecommendListPresenterProvider,
      Provider<RecipeRecommendListPresenterImpl> mRecipeRecommendListPresenterProvider,
      Provider<RecipeDetailKitchenQAListPresenter> mKitchenQAListPresenterProvider,
      Provider<RecipeDetailCommentListPresenter> mCommentListPresenterProvider,
      Provider<StoreCartAddPresenterImpl> mCartAddPresenterProvider,
      Provider<BannerPresenterImpl> mBannerPresenterProvider,
      Provider<UserLoginLocalPresenterImpl> mUserLoginLocalPresenterProvider,
      Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider,
      Provider<PostDataPresenter> mPostDataPresenterProvider) {
    // Each assert is checked only when Java assertions are enabled; with them off, a null provider
    // is kept and fails at the first injectMembers call.
    assert mRecipeDetailPresenterProvider != null;
    this.mRecipeDetailPresenterProvider = mRecipeDetailPresenterProvider;
    assert mUserFollowPresenterProvider != null;
    this.mUserFollowPresenterProvider = mUserFollowPresenterProvider;
    assert mGoodsRecommendListPresenterProvider != null;
    this.mGoodsRecommendListPresenterProvider = mGoodsRecommendListPresenterProvider;
    assert mRecipeRecommendListPresenterProvider != null;
    this.mRecipeRecommendListPresenterProvider = mRecipeRecommendListPresenterProvider;
    assert mKitchenQAListPresenterProvider != null;
    this.mKitchenQAListPresenterProvider = mKitchenQAListPresenterProvider;
    assert mCommentListPresenterProvider != null;
    this.mCommentListPresenterProvider = mCommentListPresenterProvider;
    assert mCartAddPresenterProvider != null;
    this.mCartAddPresenterProvider = mCartAddPresenterProvider;
    assert mBannerPresenterProvider != null;
    this.mBannerPresenterProvider = mBannerPresenterProvider;
    assert mUserLoginLocalPresenterProvider != null;
    this.mUserLoginLocalPresenterProvider = mUserLoginLocalPresenterProvider;
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
    assert mPostDataPresenterProvider != null;
    this.mPostDataPresenterProvider = mPostDataPresenterProvider;
  }

  /**
   * Static factory returning the injector as the MembersInjector interface. It takes the
   * parameters in the constructor's order and does no work of its own.
   */
  public static MembersInjector<RecipeDetailActivity> create(
      Provider<RecipeDetailPresenter> mRecipeDetailPresenterProvider,
      Provider<UserFollowPresenterImpl> mUserFollowPresenterProvider,
      Provider<GoodsRecommendListPresenterImpl> mGoodsRecommendListPresenterProvider,
      Provider<RecipeRecommendListPresenterImpl> mRecipeRecommendListPresenterProvider,
      Provider<RecipeDetailKitchenQAListPresenter> mKitchenQAListPresenterProvider,
      Provider<RecipeDetailCommentListPresenter> mCommentListPresenterProvider,
      Provider<StoreCartAddPresenterImpl> mCartAddPresenterProvider,
      Provider<BannerPresenterImpl> mBannerPresenterProvider,
      Provider<UserLoginLocalPresenterImpl> mUserLoginLocalPresenterProvider,
      Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider,
      Provider<PostDataPresenter> mPostDataPresenterProvider) {
    return new RecipeDetailActivity_MembersInjector(mRecipeDetailPresenterProvider, mUserFollowPresenterProvider, mGoodsRecommendListPresenterProvider, mRecipeRecommendListPresenterProvider, mKitchenQAListPresenterProvider, mCommentListPresenterProvider, mCartAddPresenterProvider, mBannerPresenterProvider, mUserLoginLocalPresenterProvider, mCollectPresenterProvider, mPostDataPresenterProvider);
  }

  @Override
  public void injectMembers(RecipeDetailActivity instance) {
    // Checked before any provider is asked, so a null instance triggers none of the eleven get()
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order with one get() each. If a provider throws, the fields
    // before it keep their new values and those after it stay unset.
    instance.mRecipeDetailPresenter = mRecipeDetailPresenterProvider.get();
    instance.mUserFollowPresenter = mUserFollowPresenterProvider.get();
    instance.mGoodsRecommendListPresenter = mGoodsRecommendListPresenterProvider.get();
    instance.mRecipeRecommendListPresenter = mRecipeRecommendListPresenterProvider.get();
    instance.mKitchenQAListPresenter = mKitchenQAListPresenterProvider.get();
    instance.mCommentListPresenter = mCommentListPresenterProvider.get();
    instance.mCartAddPresenter = mCartAddPresenterProvider.get();
    instance.mBannerPresenter = mBannerPresenterProvider.get();
    instance.mUserLoginLocalPresenter = mUserLoginLocalPresenterProvider.get();
    instance.mCollectPresenter = mCollectPresenterProvider.get();
    instance.mPostDataPresenter = mPostDataPresenterProvider.get();
  }

  /**
   * Sets only mRecipeDetailPresenter from the given provider. Like every static method below, it
   * does not null-check the instance.
   */
  public static void injectMRecipeDetailPresenter(RecipeDetailActivity instance, Provider<RecipeDetailPresenter> mRecipeDetailPresenterProvider) {
    instance.mRecipeDetailPresenter = mRecipeDetailPresenterProvider.get();
  }

  /**
   * Sets only mUserFollowPresenter, taking one value from the given provider.
   */
  public static void injectMUserFollowPresenter(RecipeDetailActivity instance, Provider<UserFollowPresenterImpl> mUserFollowPresenterProvider) {
    instance.mUserFollowPresenter = mUserFollowPresenterProvider.get();
  }

  /**
   * Sets only mGoodsRecommendListPresenter from the passed provider.
   */
  public static void injectMGoodsRecommendListPresenter(RecipeDetailActivity instance, Provider<GoodsRecommendListPresenterImpl> mGoodsRecommendListPresenterProvider) {
    instance.mGoodsRecommendListPresenter = mGoodsRecommendListPresenterProvider.get();
  }

  /**
   * Sets only mRecipeRecommendListPresenter from the passed provider.
   */
  public static void injectMRecipeRecommendListPresenter(RecipeDetailActivity instance, Provider<RecipeRecommendListPresenterImpl> mRecipeRecommendListPresenterProvider) {
    instance.mRecipeRecommendListPresenter = mRecipeRecommendListPresenterProvider.get();
  }

  /**
   * Sets only mKitchenQAListPresenter, using a RecipeDetailKitchenQAListPresenter from the
   * provider.
   */
  public static void injectMKitchenQAListPresenter(RecipeDetailActivity instance, Provider<RecipeDetailKitchenQAListPresenter> mKitchenQAListPresenterProvider) {
    instance.mKitchenQAListPresenter = mKitchenQAListPresenterProvider.get();
  }

  /**
   * Sets only mCommentListPresenter from the passed provider.
   */
  public static void injectMCommentListPresenter(RecipeDetailActivity instance, Provider<RecipeDetailCommentListPresenter> mCommentListPresenterProvider) {
    instance.mCommentListPresenter = mCommentListPresenterProvider.get();
  }

  /**
   * Sets only mCartAddPresenter with a StoreCartAddPresenterImpl from the provider.
   */
  public static void injectMCartAddPresenter(RecipeDetailActivity instance, Provider<StoreCartAddPresenterImpl> mCartAddPresenterProvider) {
    instance.mCartAddPresenter = mCartAddPresenterProvider.get();
  }

  /**
   * Sets only mBannerPresenter from the passed provider.
   */
  public static void injectMBannerPresenter(RecipeDetailActivity instance, Provider<BannerPresenterImpl> mBannerPresenterProvider) {
    instance.mBannerPresenter = mBannerPresenterProvider.get();
  }

  /**
   * Sets only mUserLoginLocalPresenter from the passed provider.
   */
  public static void injectMUserLoginLocalPresenter(RecipeDetailActivity instance, Provider<UserLoginLocalPresenterImpl> mUserLoginLocalPresenterProvider) {
    instance.mUserLoginLocalPresenter = mUserLoginLocalPresenterProvider.get();
  }

  /**
   * Sets only mCollectPresenter from the passed provider.
   */
  public static void injectMCollectPresenter(RecipeDetailActivity instance, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  /**
   * Sets only mPostDataPresenter from the passed provider.
   */
  public static void injectMPostDataPresenter(RecipeDetailActivity instance, Provider<PostDataPresenter> mPostDataPresenterProvider) {
    instance.mPostDataPresenter = mPostDataPresenterProvider.get();
  }
}
