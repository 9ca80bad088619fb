/*
 * Builds UserRepositoryImpl instances for Dagger. On each get() it pulls a UserDataStoreFactory, a
 * UserSharedPreference and five entity mappers from the providers it holds, passes them to the
 * UserRepositoryImpl constructor, and then hands the new object to the members injector before
 * returning it. Construction always comes before member injection, so anything the injector sets
 * is not yet visible inside the repository's constructor. The static create method and the public
 * constructor give the same result, since both only store the providers.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.user.LoginEntityMapper;
import com.caltarel.meishi.data.em.user.PlatformEntityMapper;
import com.caltarel.meishi.data.em.user.UserAddressBookEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.em.user.UserSearchListEntityMapper;
import com.caltarel.meishi.data.store.user.UserDataStoreFactory;
import com.caltarel.meishi.data.utils.UserSharedPreference;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * This injector runs on every instance after it is constructed, and its work applies to the
   * object that get() returns.
   */
  private final MembersInjector<UserRepositoryImpl> userRepositoryImplMembersInjector;

  private final Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  /**
   * Despite its login-oriented name, this supplies the UserSharedPreference that fills the second
   * constructor slot.
   */
  private final Provider<UserSharedPreference> loginInfoSharedPreferenceProvider;

  private final Provider<LoginEntityMapper> loginEntityMapperProvider;

  private final Provider<PlatformEntityMapper> platformMapperProvider;

  private final Provider<UserEntityMapper> userEntityMapperProvider;

  private final Provider<UserAddressBookEntityMapper> userAddressBookEntityMapperProvider;

  private final Provider<UserSearchListEntityMapper> userSearchListEntityMapperProvider;

  public UserRepositoryImpl_Factory(
      MembersInjector<UserRepositoryImpl> userRepositoryImplMembersInjector,
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider,
      Provider<UserSharedPreference> loginInfoSharedPreferenceProvider,
      Provider<LoginEntityMapper> loginEntityMapperProvider,
      Provider<PlatformEntityMapper> platformMapperProvider,
      Provider<UserEntityMapper> userEntityMapperProvider,
      Provider<UserAddressBookEntityMapper> userAddressBookEntityMapperProvider,
      Provider<UserSearchListEntityMapper> userSearchListEntityMapperProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only fails later, as a NullPointerException inside get().
    assert userRepositoryImplMembersInjector != null;
    this.userRepositoryImplMembersInjector = userRepositoryImplMembersInjector;
    assert userDataStoreFactoryProvider != null;
    this.userDataStoreFactoryProvider = userDataStoreFactoryProvider;
    assert loginInfoSharedPreferenceProvider != null;
    this.loginInfoSharedPreferenceProvider = loginInfoSharedPreferenceProvider;
    assert loginEntityMapperProvider != null;
    this.loginEntityMapperProvider = loginEntityMapperProvider;
    assert platformMapperProvider != null;
    this.platformMapperProvider = platformMapperProvider;
    assert userEntityMapperProvider != null;
    this.userEntityMapperProvider = userEntityMapperProvider;
    assert userAddressBookEntityMapperProvider != null;
    this.userAddressBookEntityMapperProvider = userAddressBookEntityMapperProvider;
    assert userSearchListEntityMapperProvider != null;
    this.userSearchListEntityMapperProvider = userSearchListEntityMapperProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Every call creates a new UserRepositoryImpl and asks each provider once, in parameter order
    // from the store factory to the search-list mapper. Whether those dependencies are shared
    // between repositories depends on the providers. MembersInjectors.injectMembers runs the
    // injector on the object and returns that same object.
    return MembersInjectors.injectMembers(
        userRepositoryImplMembersInjector,
        new UserRepositoryImpl(
            userDataStoreFactoryProvider.get(),
            loginInfoSharedPreferenceProvider.get(),
            loginEntityMapperProvider.get(),
            platformMapperProvider.get(),
            userEntityMapperProvider.get(),
            userAddressBookEntityMapperProvider.get(),
            userSearchListEntityMapperProvider.get()));
  }

  /**
   * This is the static entry point and matches the constructor. It adds no caching, so each call
   * yields an independent factory.
   */
  public static Factory<UserRepositoryImpl> create(
      MembersInjector<UserRepositoryImpl> userRepositoryImplMembersInjector,
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider,
      Provider<UserSharedPreference> loginInfoSharedPreferenceProvider,
      Provider<LoginEntityMapper> loginEntityMapperProvider,
      Provider<PlatformEntityMapper> platformMapperProvider,
      Provider<UserEntityMapper> userEntityMapperProvider,
      Provider<UserAddressBookEntityMapper> userAddressBookEntityMapperProvider,
      Provider<UserSearchListEntityMapper> userSearchListEntityMapperProvider) {
    return new UserRepositoryImpl_Factory(
        userRepositoryImplMembersInjector,
        userDataStoreFactoryProvider,
        loginInfoSharedPreferenceProvider,
        loginEntityMapperProvider,
        platformMapperProvider,
        userEntityMapperProvider,
        userAddressBookEntityMapperProvider,
        userSearchListEntityMapperProvider);
  }
}
