/*
 * Sets MainActivity's collect-sync and update-info presenter fields from providers given at
 * construction. The static create method only wraps the constructor. injectMembers rejects a null
 * activity with a NullPointerException, then calls get() once on each provider. The static inject
 * methods set a single field each. MainActivity uses both fields right after the inject call in
 * onCreated, so they must be set by then.
 */
package com.caltarel.meishi.ui.main;

import com.caltarel.meishi.presentation.presenter.general.UpdateInfoPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectSyncPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RecipeCollectSyncPresenter> mCollectPresenterProvider;

  private final Provider<UpdateInfoPresenter> mUpdateInfoPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<RecipeCollectSyncPresenter> mCollectPresenterProvider,
      Provider<UpdateInfoPresenter> mUpdateInfoPresenterProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null provider is kept
    // and fails only when get() is called.
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
    assert mUpdateInfoPresenterProvider != null;
    this.mUpdateInfoPresenterProvider = mUpdateInfoPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RecipeCollectSyncPresenter> mCollectPresenterProvider,
      Provider<UpdateInfoPresenter> mUpdateInfoPresenterProvider) {
    return new MainActivity_MembersInjector(mCollectPresenterProvider, mUpdateInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so injecting the same activity twice replaces the
    // presenters with whatever the providers return then.
    instance.mCollectPresenter = mCollectPresenterProvider.get();
    instance.mUpdateInfoPresenter = mUpdateInfoPresenterProvider.get();
  }

  /**
   * The single-field helpers skip the null check on the activity that injectMembers performs.
   */
  public static void injectMCollectPresenter(MainActivity instance, Provider<RecipeCollectSyncPresenter> mCollectPresenterProvider) {
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  public static void injectMUpdateInfoPresenter(MainActivity instance, Provider<UpdateInfoPresenter> mUpdateInfoPresenterProvider) {
    instance.mUpdateInfoPresenter = mUpdateInfoPresenterProvider.get();
  }
}
