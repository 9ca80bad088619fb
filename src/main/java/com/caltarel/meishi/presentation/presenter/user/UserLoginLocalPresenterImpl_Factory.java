/*
 * Creates UserLoginLocalPresenterImpl objects. get asks its two providers for a login use case and
 * a LoginMapper, then constructs the presenter with them. It then applies the members injector and
 * returns that same instance. The static create method builds the factory from the three
 * dependencies.
 */
package com.caltarel.meishi.presentation.presenter.user;

import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.LoginModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.user.LoginMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserLoginLocalPresenterImpl_Factory implements Factory<UserLoginLocalPresenterImpl> {
  /**
   * Runs after the constructor, so injected members are set on an already built presenter.
   */
  private final MembersInjector<UserLoginLocalPresenterImpl> userLoginLocalPresenterImplMembersInjector;
  /**
   * Must yield the login use case the constructor expects; each get asks it again.
   */
  private final Provider<UseCase<LoginEditor, LoginModel>> useCaseProvider;
  private final Provider<LoginMapper> mapperProvider;

  public UserLoginLocalPresenterImpl_Factory(
      MembersInjector<UserLoginLocalPresenterImpl> userLoginLocalPresenterImplMembersInjector,
      Provider<UseCase<LoginEditor, LoginModel>> useCaseProvider,
      Provider<LoginMapper> mapperProvider) {
    // These checks are active only with assertions enabled. In normal runs a null provider is
    // caught only when get dereferences it.
    assert userLoginLocalPresenterImplMembersInjector != null;
    this.userLoginLocalPresenterImplMembersInjector = userLoginLocalPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserLoginLocalPresenterImpl get() {
    // A new presenter is built on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        userLoginLocalPresenterImplMembersInjector,
        new UserLoginLocalPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<UserLoginLocalPresenterImpl> create(
      MembersInjector<UserLoginLocalPresenterImpl> userLoginLocalPresenterImplMembersInjector,
      Provider<UseCase<LoginEditor, LoginModel>> useCaseProvider,
      Provider<LoginMapper> mapperProvider) {
    return new UserLoginLocalPresenterImpl_Factory(
        userLoginLocalPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
