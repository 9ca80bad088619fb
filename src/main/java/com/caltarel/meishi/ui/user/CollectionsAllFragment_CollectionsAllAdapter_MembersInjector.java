/*
 * Sets the fragment adapter's two @Inject presenter fields from Dagger providers, as a
 * dagger.MembersInjector. The fields are package-private, so this class shares the adapter's
 * package and assigns them directly.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsAllFragment_CollectionsAllAdapter_MembersInjector implements MembersInjector<CollectionsAllFragment.CollectionsAllAdapter> {
  private final Provider<RecipeCollectNewPresenterImpl> mPresenterProvider;
  private final Provider<PostCommentPresenterImpl> mCommentPresenterProvider;

  /**
   * Both providers must be non-null, but the asserts check this only when Java assertions are
   * enabled.
   */
  public CollectionsAllFragment_CollectionsAllAdapter_MembersInjector(Provider<RecipeCollectNewPresenterImpl> mPresenterProvider, Provider<PostCommentPresenterImpl> mCommentPresenterProvider) {  
      assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
      assert mCommentPresenterProvider != null;
    this.mCommentPresenterProvider = mCommentPresenterProvider;
  }

  public static MembersInjector<CollectionsAllFragment.CollectionsAllAdapter> create(Provider<RecipeCollectNewPresenterImpl> mPresenterProvider, Provider<PostCommentPresenterImpl> mCommentPresenterProvider) {  
      return new CollectionsAllFragment_CollectionsAllAdapter_MembersInjector(mPresenterProvider, mCommentPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionsAllFragment.CollectionsAllAdapter instance) {  
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each provider for every injection, so whether two adapters share a presenter
    // depends on how the providers are scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mCommentPresenter = mCommentPresenterProvider.get();
  }

  /**
   * Sets one field alone and skips the null-instance check that injectMembers does.
   */
  public static void injectMPresenter(CollectionsAllFragment.CollectionsAllAdapter instance, Provider<RecipeCollectNewPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMCommentPresenter(CollectionsAllFragment.CollectionsAllAdapter instance, Provider<PostCommentPresenterImpl> mCommentPresenterProvider) {
    instance.mCommentPresenter = mCommentPresenterProvider.get();
  }
}
