/*
 * Builds HomeChallengePresenterImpl instances. get() pulls a use case and a challenge mapper from
 * the stored providers, calls the constructor, and runs the members injector over the new
 * presenter before returning it. Each call creates a new presenter, and the providers' scoping
 * determines whether the use case or mapper instances are reused between presenters.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.HomeChallengeEditor;
import com.caltarel.meishi.domain.entity.general.HomeChallengeModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.HomeChallengeMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class HomeChallengePresenterImpl_Factory implements Factory<HomeChallengePresenterImpl> {
  private final MembersInjector<HomeChallengePresenterImpl> homeChallengePresenterImplMembersInjector;

  private final Provider<UseCase<HomeChallengeEditor, List<HomeChallengeModel>>> useCaseProvider;

  private final Provider<HomeChallengeMapper> challengeMapperProvider;

  public HomeChallengePresenterImpl_Factory(
      MembersInjector<HomeChallengePresenterImpl> homeChallengePresenterImplMembersInjector,
      Provider<UseCase<HomeChallengeEditor, List<HomeChallengeModel>>> useCaseProvider,
      Provider<HomeChallengeMapper> challengeMapperProvider) {
    // These checks only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and first fails when get() calls it.
    assert homeChallengePresenterImplMembersInjector != null;
    this.homeChallengePresenterImplMembersInjector = homeChallengePresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert challengeMapperProvider != null;
    this.challengeMapperProvider = challengeMapperProvider;
  }

  @Override
  public HomeChallengePresenterImpl get() {
    // Injection of members happens after the constructor returns, so fields set by the members
    // injector are unavailable inside the constructor.
    return MembersInjectors.injectMembers(
        homeChallengePresenterImplMembersInjector,
        new HomeChallengePresenterImpl(useCaseProvider.get(), challengeMapperProvider.get()));
  }

  /**
   * Static creator that returns the same object as the constructor, typed as Factory.
   */
  public static Factory<HomeChallengePresenterImpl> create(
      MembersInjector<HomeChallengePresenterImpl> homeChallengePresenterImplMembersInjector,
      Provider<UseCase<HomeChallengeEditor, List<HomeChallengeModel>>> useCaseProvider,
      Provider<HomeChallengeMapper> challengeMapperProvider) {
    return new HomeChallengePresenterImpl_Factory(
        homeChallengePresenterImplMembersInjector, useCaseProvider, challengeMapperProvider);
  }
}
