/*
 * Sets CollectionSearchActivity.mPresenter from one provider, either through injectMembers with a
 * null check or through the static injectMPresenter.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of CollectionSearchActivity (mPresenter) from its provider, in the order that DaggerRecipeComponent passes
 * them. The field must stay non-private.
 */
public final class CollectionSearchActivity_MembersInjector implements MembersInjector<CollectionSearchActivity> {
  private final Provider<CollectionRecipeListPresenter> mPresenterProvider;

  public CollectionSearchActivity_MembersInjector(Provider<CollectionRecipeListPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionSearchActivity> create(Provider<CollectionRecipeListPresenter> mPresenterProvider) {
    return new CollectionSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionSearchActivity instance) {
    // A null target throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * No null check on instance here, so a null activity throws NullPointerException at the
   * assignment.
   */
  public static void injectMPresenter(CollectionSearchActivity instance, Provider<CollectionRecipeListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
