/*
 * Puts a TalentApplyPresenterImpl into the mApplyPresenter field of a TalentApplyPostActivity. It
 * asks the held provider once on each injection; create and the constructor only store the
 * provider.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.talent.TalentApplyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of TalentApplyPostActivity from Dagger providers.
 */
public final class TalentApplyPostActivity_MembersInjector implements MembersInjector<TalentApplyPostActivity> {
  private final Provider<TalentApplyPresenterImpl> mApplyPresenterProvider;

  public TalentApplyPostActivity_MembersInjector(
      Provider<TalentApplyPresenterImpl> mApplyPresenterProvider) {
    // This check is active only when assertions are enabled. Otherwise a null provider fails with
    // a NullPointerException at the first injection.
    assert mApplyPresenterProvider != null;
    this.mApplyPresenterProvider = mApplyPresenterProvider;
  }

  public static MembersInjector<TalentApplyPostActivity> create(
      Provider<TalentApplyPresenterImpl> mApplyPresenterProvider) {
    return new TalentApplyPostActivity_MembersInjector(mApplyPresenterProvider);
  }

  @Override
  public void injectMembers(TalentApplyPostActivity instance) {
    // Rejects a null activity before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApplyPresenter = mApplyPresenterProvider.get();
  }

  /**
   * A static form for this one field. Unlike injectMembers, it does not check instance for null.
   */
  public static void injectMApplyPresenter(TalentApplyPostActivity instance, Provider<TalentApplyPresenterImpl> mApplyPresenterProvider) {
    instance.mApplyPresenter = mApplyPresenterProvider.get();
  }
}
