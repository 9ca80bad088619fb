/*
 * Puts a TalentApplyPresenterImpl into the mApplyPresenter field of a TalentApplyRequestActivity.
 * It asks the held provider once on each injection; create and the constructor only store it.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.talent.TalentApplyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of TalentApplyRequestActivity from Dagger providers.
 */
public final class TalentApplyRequestActivity_MembersInjector implements MembersInjector<TalentApplyRequestActivity> {
  private final Provider<TalentApplyPresenterImpl> mApplyPresenterProvider;

  public TalentApplyRequestActivity_MembersInjector(
      Provider<TalentApplyPresenterImpl> mApplyPresenterProvider) {
    // This check is active only when assertions are enabled. Otherwise a null provider throws a
    // NullPointerException at the first injection.
    assert mApplyPresenterProvider != null;
    this.mApplyPresenterProvider = mApplyPresenterProvider;
  }

  public static MembersInjector<TalentApplyRequestActivity> create(
      Provider<TalentApplyPresenterImpl> mApplyPresenterProvider) {
    return new TalentApplyRequestActivity_MembersInjector(mApplyPresenterProvider);
  }

  @Override
  public void injectMembers(TalentApplyRequestActivity instance) {
    // Rejects a null activity before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApplyPresenter = mApplyPresenterProvider.get();
  }

  /**
   * A static form for this one field. Unlike injectMembers, it does no null check on instance.
   */
  public static void injectMApplyPresenter(TalentApplyRequestActivity instance, Provider<TalentApplyPresenterImpl> mApplyPresenterProvider) {
    instance.mApplyPresenter = mApplyPresenterProvider.get();
  }
}
