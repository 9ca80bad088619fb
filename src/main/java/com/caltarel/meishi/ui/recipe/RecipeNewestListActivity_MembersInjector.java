/*
 * Dagger members injector for RecipeNewestListActivity. It keeps one presenter provider and, on
 * each injectMembers call, stores a get() result in the activity's mPresenter field after checking
 * the instance for null.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.recipe.RecipeNewestListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the newest-list presenter of RecipeNewestListActivity; built by DaggerRecipeComponent.
 */
public final class RecipeNewestListActivity_MembersInjector implements MembersInjector<RecipeNewestListActivity> {
  private final Provider<RecipeNewestListPresenter> mPresenterProvider;

  public RecipeNewestListActivity_MembersInjector(Provider<RecipeNewestListPresenter> mPresenterProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider fails at the first
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecipeNewestListActivity> create(Provider<RecipeNewestListPresenter> mPresenterProvider) {
      return new RecipeNewestListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecipeNewestListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static single-field form without the null check on the instance, so a null instance fails when
   * the field is written.
   */
  public static void injectMPresenter(RecipeNewestListActivity instance, Provider<RecipeNewestListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
