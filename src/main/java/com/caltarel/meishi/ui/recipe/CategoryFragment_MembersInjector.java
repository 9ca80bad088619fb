/*
 * Copies a presenter from a Provider into CategoryFragment's mPresenter field, through either the
 * instance method or the static helper.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.general.CategoryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the category presenter of CategoryFragment; built by DaggerGeneralFragmentComponent.
 */
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenterImpl> mPresenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenterImpl> mPresenterProvider) {
    // The assert only fires when Java assertions are enabled, so a null provider otherwise gets
    // stored and fails later on get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(Provider<CategoryPresenterImpl> mPresenterProvider) {
      return new CategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check of its own, so a null instance fails with
   * a NullPointerException at the field write.
   */
  public static void injectMPresenter(CategoryFragment instance, Provider<CategoryPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
