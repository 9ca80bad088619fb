/*
 * Holds one DynamicListPresenter provider. injectMembers and the static injectMListPresenter both
 * ask that provider for a value each time they run and assign it to the activity's package-visible
 * mListPresenter field.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.general.DynamicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of DynamicListActivity from Dagger providers.
 */
public final class DynamicListActivity_MembersInjector implements MembersInjector<DynamicListActivity> {
  private final Provider<DynamicListPresenter> mListPresenterProvider;

  public DynamicListActivity_MembersInjector(
      Provider<DynamicListPresenter> mListPresenterProvider) {
    // This assert only rejects a null provider when assertions are enabled.
    assert mListPresenterProvider != null;
    this.mListPresenterProvider = mListPresenterProvider;
  }

  public static MembersInjector<DynamicListActivity> create(
      Provider<DynamicListPresenter> mListPresenterProvider) {
    return new DynamicListActivity_MembersInjector(mListPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicListActivity instance) {
    // A null target fails fast with a message, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mListPresenter = mListPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a plain
   * NullPointerException.
   */
  public static void injectMListPresenter(DynamicListActivity instance, Provider<DynamicListPresenter> mListPresenterProvider) {
    instance.mListPresenter = mListPresenterProvider.get();
  }
}
