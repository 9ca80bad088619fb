/*
 * Dagger members injector for SplashActivity. It holds one provider for the ad show presenter and
 * one for the ad load presenter, and on each injection it writes a value from each provider into
 * the activity's two fields. create and the constructor only store the providers; nothing is
 * fetched until injectMembers or one of the static inject methods runs.
 */
package com.caltarel.meishi.ui.main;

import com.caltarel.meishi.presentation.presenter.general.VideoAdLoadPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.VideoAdShowPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets both ad presenter fields of SplashActivity from their providers, in the order that
 * DaggerSharedPreferenceComponent passes them: show first, then load. Both fields must stay
 * non-private.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Source of the show presenter; get() is called on each injection, never at construction.
   */
  private final Provider<VideoAdShowPresenterImpl> mVideoAdShowPresenterProvider;

  private final Provider<VideoAdLoadPresenterImpl> mVideoAdLoadPresenterProvider;

  public SplashActivity_MembersInjector(Provider<VideoAdShowPresenterImpl> mVideoAdShowPresenterProvider, Provider<VideoAdLoadPresenterImpl> mVideoAdLoadPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert mVideoAdShowPresenterProvider != null;
    this.mVideoAdShowPresenterProvider = mVideoAdShowPresenterProvider;
    assert mVideoAdLoadPresenterProvider != null;
    this.mVideoAdLoadPresenterProvider = mVideoAdLoadPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<VideoAdShowPresenterImpl> mVideoAdShowPresenterProvider, Provider<VideoAdLoadPresenterImpl> mVideoAdLoadPresenterProvider) {
      return new SplashActivity_MembersInjector(mVideoAdShowPresenterProvider, mVideoAdLoadPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get() builds a new presenter, so setView has to follow every injection.
    instance.mVideoAdShowPresenter = mVideoAdShowPresenterProvider.get();
    // Fetched after the show presenter, so any work the two providers do runs in that order.
    instance.mVideoAdLoadPresenter = mVideoAdLoadPresenterProvider.get();
  }

  /**
   * Sets only this one field; with no null check here, a null instance fails on the field write.
   */
  public static void injectMVideoAdShowPresenter(SplashActivity instance, Provider<VideoAdShowPresenterImpl> mVideoAdShowPresenterProvider) {
    instance.mVideoAdShowPresenter = mVideoAdShowPresenterProvider.get();
  }

  public static void injectMVideoAdLoadPresenter(SplashActivity instance, Provider<VideoAdLoadPresenterImpl> mVideoAdLoadPresenterProvider) {
    instance.mVideoAdLoadPresenter = mVideoAdLoadPresenterProvider.get();
  }
}
