/*
 * Dagger members injector for RecipeCommentsListActivity. create wraps a presenter provider, and
 * injectMembers, given an activity instance, takes one presenter from that provider and writes it
 * into the activity's mPresenter field.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.recipe.RecipeCommentsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter field of RecipeCommentsListActivity from its provider.
 */
public final class RecipeCommentsListActivity_MembersInjector implements MembersInjector<RecipeCommentsListActivity> {
  private final Provider<RecipeCommentsListPresenter> mPresenterProvider;

  public RecipeCommentsListActivity_MembersInjector(
      Provider<RecipeCommentsListPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled, so otherwise a null provider
    // shows up as a NullPointerException at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecipeCommentsListActivity> create(
      Provider<RecipeCommentsListPresenter> mPresenterProvider) {
    return new RecipeCommentsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecipeCommentsListActivity instance) {
    // The instance is checked before the provider is asked, so a null instance causes no get()
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that injects only this field, with the provider passed per call. It has no null
   * check, so a null instance fails with a NullPointerException when the field is written.
   */
  public static void injectMPresenter(RecipeCommentsListActivity instance, Provider<RecipeCommentsListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
