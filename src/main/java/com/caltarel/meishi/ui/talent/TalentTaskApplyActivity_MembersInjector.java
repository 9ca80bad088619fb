/*
 * Sets the activity's detail and edit presenters by calling get() on one provider for each.
 * injectMembers sets both fields at once and rejects a null activity. The static inject methods
 * each set a single field from the provider passed in. Whether instances are shared between
 * activities is up to those providers.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.talent.TalentTaskApplyDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskEditPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the 2 presenter fields of TalentTaskApplyActivity from Dagger providers.
 */
public final class TalentTaskApplyActivity_MembersInjector implements MembersInjector<TalentTaskApplyActivity> {
  private final Provider<TalentTaskApplyDetailPresenterImpl> mDetailPresenterProvider;

  private final Provider<TalentTaskEditPresenterImpl> mEditPresenterProvider;

  public TalentTaskApplyActivity_MembersInjector(
      Provider<TalentTaskApplyDetailPresenterImpl> mDetailPresenterProvider,
      Provider<TalentTaskEditPresenterImpl> mEditPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException during injection.
    assert mDetailPresenterProvider != null;
    this.mDetailPresenterProvider = mDetailPresenterProvider;
    assert mEditPresenterProvider != null;
    this.mEditPresenterProvider = mEditPresenterProvider;
  }

  public static MembersInjector<TalentTaskApplyActivity> create(
      Provider<TalentTaskApplyDetailPresenterImpl> mDetailPresenterProvider,
      Provider<TalentTaskEditPresenterImpl> mEditPresenterProvider) {
    return new TalentTaskApplyActivity_MembersInjector(mDetailPresenterProvider, mEditPresenterProvider);
  }

  @Override
  public void injectMembers(TalentTaskApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set before inject(this) returns in the activity's onCreated, where setView
    // is called on them next.
    instance.mDetailPresenter = mDetailPresenterProvider.get();
    instance.mEditPresenter = mEditPresenterProvider.get();
  }

  public static void injectMDetailPresenter(TalentTaskApplyActivity instance, Provider<TalentTaskApplyDetailPresenterImpl> mDetailPresenterProvider) {
    instance.mDetailPresenter = mDetailPresenterProvider.get();
  }

  public static void injectMEditPresenter(TalentTaskApplyActivity instance, Provider<TalentTaskEditPresenterImpl> mEditPresenterProvider) {
    instance.mEditPresenter = mEditPresenterProvider.get();
  }
}
