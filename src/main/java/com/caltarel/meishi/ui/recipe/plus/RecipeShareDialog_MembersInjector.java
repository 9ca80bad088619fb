/*
 * Writes a PostDataPresenter from a provider straight into RecipeShareDialog's field, which is why
 * that field cannot be private.
 */
package com.caltarel.meishi.ui.recipe.plus;

import com.caltarel.meishi.presentation.presenter.general.PostDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter field of RecipeShareDialog from its provider.
 */
public final class RecipeShareDialog_MembersInjector implements MembersInjector<RecipeShareDialog> {
  private final Provider<PostDataPresenter> mPostDataPresenterProvider;

  public RecipeShareDialog_MembersInjector(
      Provider<PostDataPresenter> mPostDataPresenterProvider) {
    // Java asserts run only when enabled; with them off, a null provider is stored and fails later
    // at get().
    assert mPostDataPresenterProvider != null;
    this.mPostDataPresenterProvider = mPostDataPresenterProvider;
  }

  public static MembersInjector<RecipeShareDialog> create(
      Provider<PostDataPresenter> mPostDataPresenterProvider) {
    return new RecipeShareDialog_MembersInjector(mPostDataPresenterProvider);
  }

  @Override
  public void injectMembers(RecipeShareDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on each injection, so whether dialogs share a presenter depends on the
    // provider's scope.
    instance.mPostDataPresenter = mPostDataPresenterProvider.get();
  }

  public static void injectMPostDataPresenter(RecipeShareDialog instance, Provider<PostDataPresenter> mPostDataPresenterProvider) {
    instance.mPostDataPresenter = mPostDataPresenterProvider.get();
  }
}
