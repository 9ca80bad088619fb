/*
 * Produces UserLoginOldPresenterImpl instances. Each get fetches a use case from its provider,
 * builds the presenter, and runs the members injector on it before returning it. create wraps the
 * constructor for callers that hold the injector and the provider.
 */
package com.caltarel.meishi.presentation.presenter.user;

import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserLoginOldPresenterImpl_Factory implements Factory<UserLoginOldPresenterImpl> {
  private final MembersInjector<UserLoginOldPresenterImpl> userLoginOldPresenterImplMembersInjector;
  /**
   * Read on each get, so the scope of this provider decides whether presenters share one use case.
   */
  private final Provider<UseCase<LoginEditor, UserModel>> useCaseProvider;

  public UserLoginOldPresenterImpl_Factory(
      MembersInjector<UserLoginOldPresenterImpl> userLoginOldPresenterImplMembersInjector,
      Provider<UseCase<LoginEditor, UserModel>> useCaseProvider) {
    // Java assertions are off unless the runtime enables them, so these checks may not run.
    assert userLoginOldPresenterImplMembersInjector != null;
    this.userLoginOldPresenterImplMembersInjector = userLoginOldPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UserLoginOldPresenterImpl get() {
    // The instance returned is the one the members injector worked on.
    return MembersInjectors.injectMembers(
        userLoginOldPresenterImplMembersInjector,
        new UserLoginOldPresenterImpl(useCaseProvider.get()));
  }

  public static Factory<UserLoginOldPresenterImpl> create(
      MembersInjector<UserLoginOldPresenterImpl> userLoginOldPresenterImplMembersInjector,
      Provider<UseCase<LoginEditor, UserModel>> useCaseProvider) {
    return new UserLoginOldPresenterImpl_Factory(
        userLoginOldPresenterImplMembersInjector, useCaseProvider);
  }
}
