/*
 * Builds UserFollowPresenterImpl instances. Each get call pulls a use case from its provider,
 * constructs the presenter, then runs the members injector on it before returning it. create is a
 * static shortcut to the constructor.
 */
package com.caltarel.meishi.presentation.presenter.user;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserFollowPresenterImpl_Factory implements Factory<UserFollowPresenterImpl> {
  /**
   * Applied after construction, so any field or method injection on the presenter happens once the
   * constructor has run.
   */
  private final MembersInjector<UserFollowPresenterImpl> userFollowPresenterImplMembersInjector;
  private final Provider<UseCase<String, Response>> useCaseProvider;

  public UserFollowPresenterImpl_Factory(
      MembersInjector<UserFollowPresenterImpl> userFollowPresenterImplMembersInjector,
      Provider<UseCase<String, Response>> useCaseProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null is stored and
    // fails later in get.
    assert userFollowPresenterImplMembersInjector != null;
    this.userFollowPresenterImplMembersInjector = userFollowPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UserFollowPresenterImpl get() {
    // useCaseProvider.get() is called for each new presenter, so whether presenters share a use
    // case depends on the provider's scope.
    return MembersInjectors.injectMembers(
        userFollowPresenterImplMembersInjector, new UserFollowPresenterImpl(useCaseProvider.get()));
  }

  public static Factory<UserFollowPresenterImpl> create(
      MembersInjector<UserFollowPresenterImpl> userFollowPresenterImplMembersInjector,
      Provider<UseCase<String, Response>> useCaseProvider) {
    return new UserFollowPresenterImpl_Factory(
        userFollowPresenterImplMembersInjector, useCaseProvider);
  }
}
