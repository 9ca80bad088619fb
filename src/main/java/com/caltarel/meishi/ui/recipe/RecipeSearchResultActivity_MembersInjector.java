/*
 * Keeps one provider per injected presenter field of RecipeSearchResultActivity. injectMembers
 * fetches a value from each provider and assigns it straight to the activity's package-visible
 * fields. The two static methods each assign a single field from a provider supplied by the
 * caller. The activity calls setView on both presenters right after injection, so both fields must
 * be filled by then.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets both presenters of RecipeSearchResultActivity, in the order that DaggerRecipeComponent
 * passes them: the recipe list first, then the post-comment (like or not) presenter.
 */
public final class RecipeSearchResultActivity_MembersInjector implements MembersInjector<RecipeSearchResultActivity> {
  private final Provider<RecipeListPresenter> mPresenterProvider;

  private final Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider;

  public RecipeSearchResultActivity_MembersInjector(Provider<RecipeListPresenter> mPresenterProvider, Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails with NullPointerException at its first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPostCommentPresenterProvider != null;
    this.mPostCommentPresenterProvider = mPostCommentPresenterProvider;
  }

  public static MembersInjector<RecipeSearchResultActivity> create(Provider<RecipeListPresenter> mPresenterProvider, Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
      return new RecipeSearchResultActivity_MembersInjector(mPresenterProvider, mPostCommentPresenterProvider);
  }

  /**
   * A null activity is rejected before either provider is asked for a presenter.
   */
  @Override
  public void injectMembers(RecipeSearchResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }

  /**
   * Each static helper calls get() on the provider it is given every time it runs; a null instance
   * throws NullPointerException at the assignment.
   */
  public static void injectMPresenter(RecipeSearchResultActivity instance, Provider<RecipeListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPostCommentPresenter(RecipeSearchResultActivity instance, Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }
}
