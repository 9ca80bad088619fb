/*
 * Builds UserMergePresenterImpl instances. get takes a use case from its provider, constructs the
 * presenter, applies the members injector and returns the result. create is a static wrapper
 * around the constructor.
 */
package com.caltarel.meishi.presentation.presenter.user;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserMergePresenterImpl_Factory implements Factory<UserMergePresenterImpl> {
  private final MembersInjector<UserMergePresenterImpl> userMergePresenterImplMembersInjector;
  /**
   * Queried once per get call, so each presenter receives whatever instance the provider hands out
   * at that moment.
   */
  private final Provider<UseCase<Object, Response>> useCaseProvider;

  public UserMergePresenterImpl_Factory(
      MembersInjector<UserMergePresenterImpl> userMergePresenterImplMembersInjector,
      Provider<UseCase<Object, Response>> useCaseProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, on the
    // first get.
    assert userMergePresenterImplMembersInjector != null;
    this.userMergePresenterImplMembersInjector = userMergePresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UserMergePresenterImpl get() {
    // Field and method injection happen after the constructor, on the same object that is
    // returned.
    return MembersInjectors.injectMembers(
        userMergePresenterImplMembersInjector,
        new UserMergePresenterImpl(useCaseProvider.get()));
  }

  public static Factory<UserMergePresenterImpl> create(
      MembersInjector<UserMergePresenterImpl> userMergePresenterImplMembersInjector,
      Provider<UseCase<Object, Response>> useCaseProvider) {
    return new UserMergePresenterImpl_Factory(
        userMergePresenterImplMembersInjector, useCaseProvider);
  }
}
