/*
 * Keeps one HallOfFameListPresenter provider. On each injectMembers call, or on the static
 * injectMListPresenter, it asks that provider for a presenter and assigns it to the activity's
 * package-visible mListPresenter field.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.general.HallOfFameListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of HallOfFameActivity from Dagger providers.
 */
public final class HallOfFameActivity_MembersInjector implements MembersInjector<HallOfFameActivity> {
  private final Provider<HallOfFameListPresenter> mListPresenterProvider;

  public HallOfFameActivity_MembersInjector(
      Provider<HallOfFameListPresenter> mListPresenterProvider) {
    // This assert only rejects a null provider when assertions are enabled.
    assert mListPresenterProvider != null;
    this.mListPresenterProvider = mListPresenterProvider;
  }

  public static MembersInjector<HallOfFameActivity> create(
      Provider<HallOfFameListPresenter> mListPresenterProvider) {
    return new HallOfFameActivity_MembersInjector(mListPresenterProvider);
  }

  @Override
  public void injectMembers(HallOfFameActivity instance) {
    // A null target fails fast with a message, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mListPresenter = mListPresenterProvider.get();
  }

  /**
   * This has no null check, so a null instance fails with a plain NullPointerException on the
   * field write.
   */
  public static void injectMListPresenter(HallOfFameActivity instance, Provider<HallOfFameListPresenter> mListPresenterProvider) {
    instance.mListPresenter = mListPresenterProvider.get();
  }
}
