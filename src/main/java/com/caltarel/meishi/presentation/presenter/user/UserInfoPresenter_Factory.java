/*
 * Supplies UserInfoPresenter instances. It takes a use case and a mapper from their providers,
 * passes both to the constructor, and runs the members injector on the result. The static create
 * method wraps the constructor, so callers only need the three dependencies.
 */
package com.caltarel.meishi.presentation.presenter.user;

import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;
  private final Provider<UseCase<String, UserModel>> useCaseProvider;
  /**
   * Queried on every get, so whether presenters share a mapper follows the provider's scope.
   */
  private final Provider<UserMapper> uMapperProvider;

  public UserInfoPresenter_Factory(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<UseCase<String, UserModel>> useCaseProvider,
      Provider<UserMapper> uMapperProvider) {
    // Effective only when assertions are enabled; otherwise a null provider surfaces as an
    // exception in get.
    assert userInfoPresenterMembersInjector != null;
    this.userInfoPresenterMembersInjector = userInfoPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Constructor injection comes first, then member injection on the same object, which is the
    // instance returned.
    return MembersInjectors.injectMembers(
        userInfoPresenterMembersInjector,
        new UserInfoPresenter(useCaseProvider.get(), uMapperProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<UseCase<String, UserModel>> useCaseProvider,
      Provider<UserMapper> uMapperProvider) {
    return new UserInfoPresenter_Factory(
        userInfoPresenterMembersInjector, useCaseProvider, uMapperProvider);
  }
}
