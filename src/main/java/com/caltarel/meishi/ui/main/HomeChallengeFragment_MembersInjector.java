/*
 * Dagger members injector for HomeChallengeFragment. It holds a presenter provider, and
 * injectMembers sets the fragment's challengePresenter to whatever the provider returns at that
 * moment.
 */
package com.caltarel.meishi.ui.main;

import com.caltarel.meishi.presentation.presenter.general.HomeChallengePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeChallengeFragment_MembersInjector implements MembersInjector<HomeChallengeFragment> {
    private final Provider<HomeChallengePresenterImpl> challengePresenterProvider;

    public HomeChallengeFragment_MembersInjector(Provider<HomeChallengePresenterImpl> challengePresenterProvider) {
        // This null check runs only when Java assertions are enabled.
        assert challengePresenterProvider != null;
        this.challengePresenterProvider = challengePresenterProvider;
    }

    public static MembersInjector<HomeChallengeFragment> create(Provider<HomeChallengePresenterImpl> challengePresenterProvider) {
        return new HomeChallengeFragment_MembersInjector(challengePresenterProvider);
    }

    @Override
    public void injectMembers(HomeChallengeFragment instance) {
        // A null fragment is rejected with an exception before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.challengePresenter = challengePresenterProvider.get();
        }
    }

    /**
     * Static form that takes the provider on each call and does not check the instance for null.
     */
    public static void injectChallengePresenter(HomeChallengeFragment instance, Provider<HomeChallengePresenterImpl> challengePresenterProvider) {
        instance.challengePresenter = challengePresenterProvider.get();
    }
}
