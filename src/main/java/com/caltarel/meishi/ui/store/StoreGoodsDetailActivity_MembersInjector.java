/*
 * Fills StoreGoodsDetailActivity's five presenter fields, one from each provider. injectMembers
 * takes one instance per provider on every call, in a fixed order, and rejects a null activity.
 * Unlike the fragment's injector, it has no methods that set a single field.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.GoodsDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderCreatePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserLoginLocalPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreGoodsDetailActivity_MembersInjector implements MembersInjector<StoreGoodsDetailActivity> {
  private final Provider<GoodsDetailPresenterImpl> mGoodsDetailPresenterProvider;

  private final Provider<StoreCartAddPresenterImpl> mCartAddPresenterProvider;

  private final Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider;

  private final Provider<UserLoginLocalPresenterImpl> mLoginPresenterProvider;

  private final Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider;

  public StoreGoodsDetailActivity_MembersInjector(
      Provider<GoodsDetailPresenterImpl> mGoodsDetailPresenterProvider,
      Provider<StoreCartAddPresenterImpl> mCartAddPresenterProvider,
      Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider,
      Provider<UserLoginLocalPresenterImpl> mLoginPresenterProvider,
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    // These null checks run only with assertions enabled; otherwise a null provider first fails
    // inside injectMembers.
    assert mGoodsDetailPresenterProvider != null;
    this.mGoodsDetailPresenterProvider = mGoodsDetailPresenterProvider;
    assert mCartAddPresenterProvider != null;
    this.mCartAddPresenterProvider = mCartAddPresenterProvider;
    assert mOrderCreatePresenterProvider != null;
    this.mOrderCreatePresenterProvider = mOrderCreatePresenterProvider;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    assert mPostCommentPresenterProvider != null;
    this.mPostCommentPresenterProvider = mPostCommentPresenterProvider;
  }

  public static MembersInjector<StoreGoodsDetailActivity> create(
      Provider<GoodsDetailPresenterImpl> mGoodsDetailPresenterProvider,
      Provider<StoreCartAddPresenterImpl> mCartAddPresenterProvider,
      Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider,
      Provider<UserLoginLocalPresenterImpl> mLoginPresenterProvider,
      Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    return new StoreGoodsDetailActivity_MembersInjector(mGoodsDetailPresenterProvider,
        mCartAddPresenterProvider, mOrderCreatePresenterProvider, mLoginPresenterProvider,
        mPostCommentPresenterProvider);
  }

  @Override
  public void injectMembers(StoreGoodsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private fields directly, so this class has to live in the activity's
    // package.
    instance.mGoodsDetailPresenter = mGoodsDetailPresenterProvider.get();
    instance.mCartAddPresenter = mCartAddPresenterProvider.get();
    instance.mOrderCreatePresenter = mOrderCreatePresenterProvider.get();
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }
}
