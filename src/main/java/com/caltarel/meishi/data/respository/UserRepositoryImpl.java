/*
 * Serves user operations by delegating to the network data store that the base RepositoryImpl
 * builds from the UserDataStoreFactory. Most methods convert domain models into request entities
 * on the way in and response entities back into domain models on the way out, using the injected
 * mappers. Plain Response results are passed through unmapped. The mergeUser call reads the saved
 * user name and password from the shared preference.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.user.LoginEntityMapper;
import com.caltarel.meishi.data.em.user.PlatformEntityMapper;
import com.caltarel.meishi.data.em.user.UserAddressBookEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.em.user.UserSearchListEntityMapper;
import com.caltarel.meishi.data.store.user.IUserDataStore;
import com.caltarel.meishi.data.store.user.UserDataStoreFactory;
import com.caltarel.meishi.data.utils.UserSharedPreference;
import com.caltarel.meishi.domain.entity.general.AddressBook;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Operate;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.LoginModel;
import com.caltarel.meishi.domain.entity.user.PlatformModel;
import com.caltarel.meishi.domain.entity.user.UserAddressBookModel;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.entity.user.UserSearchListModel;
import com.caltarel.meishi.domain.respository.IUserRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class UserRepositoryImpl extends RepositoryImpl<IUserDataStore, UserDataStoreFactory> implements IUserRepository {

    /**
     * Holds the stored credentials. It is read only by mergeUser.
     */
    private UserSharedPreference loginInfoSharedPreference;
    private LoginEntityMapper loginEntityMapper;
    private PlatformEntityMapper platformMapper;
    private UserEntityMapper userEntityMapper;
    private UserAddressBookEntityMapper userAddressBookEntityMapper;
    private UserSearchListEntityMapper userSearchListEntityMapper;

    @Inject
    UserRepositoryImpl(UserDataStoreFactory userDataStoreFactory,
                       UserSharedPreference loginInfoSharedPreference,
                       LoginEntityMapper loginEntityMapper,
                       PlatformEntityMapper platformMapper,
                       UserEntityMapper userEntityMapper,
                       UserAddressBookEntityMapper userAddressBookEntityMapper,
                        UserSearchListEntityMapper userSearchListEntityMapper) {
        // The factory goes to the base class, which supplies getNetDataStore() to the methods
        // below.
        super(userDataStoreFactory);
        this.loginInfoSharedPreference = loginInfoSharedPreference;
        this.loginEntityMapper = loginEntityMapper;
        this.platformMapper = platformMapper;
        this.userEntityMapper = userEntityMapper;
        this.userAddressBookEntityMapper = userAddressBookEntityMapper;
        this.userSearchListEntityMapper = userSearchListEntityMapper;

    }

    @Override
    public Observable<UserModel> login2(LoginEditor login) {
        return getNetDataStore().login2(login)
                .map(userEntityMapper::transformTo);
    }

    @Override
    public Observable<LoginModel> login(LoginEditor login) {
        // Copies the request's login type onto the mapped LoginModel. The return value of
        // loginType(...) is what the Observable emits, so callers can tell which kind of login
        // produced the result.
        return getNetDataStore().login(login)
                .map(loginEntity ->  loginEntityMapper.transformTo(loginEntity).loginType(login.getLoginType()));
    }

    @Override
    public Observable<LoginModel> login(PlatformModel platform) {
        // The platform login first turns the PlatformModel into a request entity. Unlike the
        // editor-based login above, it sets no login type on the result.
        return getNetDataStore().login(platformMapper.transform(platform))
                .map(loginEntity -> loginEntityMapper.transformTo(loginEntity));
    }

    @Override
    public Observable<Response> mergeUser() {
        // The user name and password are read when mergeUser() is called, not when the Observable
        // is subscribed to. Credentials saved after this call are not picked up by the returned
        // Observable.
        return getNetDataStore().mergeUser(loginInfoSharedPreference.getUserName(), loginInfoSharedPreference.getPassword());
    }

    @Override
    public Observable<Response> register(LoginModel login) {
        // Uses the same mapper as login, here in the domain-to-entity direction. The server's
        // Response is emitted unchanged.
        return getNetDataStore().register(loginEntityMapper.transform(login));
    }

    @Override
    public Observable<Response> resetPassword(LoginModel login) {
        return getNetDataStore().resetPassword(loginEntityMapper.transform(login));
    }

    @Override
    public Observable<Response> platform(PlatformModel platform) {
        return getNetDataStore().platform(platformMapper.transform(platform));
    }

    @Override
    public Observable<UserSearchListModel> search(Listable listable) {
        return getNetDataStore().search(listable)
                .map(userSearchListEntityMapper::transformTo);
    }

    @Override
    public Observable<UserAddressBookModel> addressBook(AddressBook addressBook) {
        return getNetDataStore().addressBook(addressBook)
                .map(userAddressBookEntityMapper::transformTo);
    }

    @Override
    public Observable<Response> follow(Operate opt) {
        // Follow results need no mapping and pass straight through as Response.
        return getNetDataStore().follow(opt);
    }

    @Deprecated
    @Override
    public Observable<Response> follow(String  userId) {
        return getNetDataStore().follow(userId);
    }

    @Override
    public Observable<UserModel> info(String UserId) {
        // The info, mine and getUserInfo methods all map their result through the same
        // userEntityMapper, so they share one conversion into UserModel.
        return getNetDataStore().info(UserId)
                .map(userEntityMapper::transformTo);
    }

    @Override
    public Observable<UserModel> mine() {
        return getNetDataStore().mine()
                .map(userEntityMapper::transformTo);
    }

    @Override
    public Observable<List<UserModel>> getFansList(Listable listable) {
        return null;
    }

    @Override
    public Observable<List<UserModel>> getFollowList(Listable listable) {
        return null;
    }

    @Override
    public Observable<UserModel> getUserInfo(String userId) {
        return getNetDataStore().getUserInfo(userId)
                .map(userEntityMapper::transformTo);
    }
}
