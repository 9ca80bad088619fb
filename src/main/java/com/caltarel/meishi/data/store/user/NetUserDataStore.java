/*
 * Fetches user data over the network through the injected service and, for logins, profile loads
 * and topic post lists, writes what comes back into the injected cache as a side effect of the
 * returned Observable. Most public methods return the service's Observable unchanged. A few attach
 * doOnNext steps that store a result only when an item is emitted, so nothing is cached until
 * something subscribes and the chain runs. The service and cache come from the base class, and the
 * executor is used only by the auto-login path of login2.
 */
package com.caltarel.meishi.data.store.user;

import com.caltarel.meishi.data.cache.user.IUserCache;
import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.entity.user.PlatformEntity;
import com.caltarel.meishi.data.entity.user.UserAddressBookEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.data.entity.user.UserSearchListEntity;
import com.caltarel.meishi.data.entity.user.UserTopicPostListEntity;
import com.caltarel.meishi.data.net.user.IUserNet;
import com.caltarel.meishi.data.store.NetDataStoreImpl;
import com.caltarel.meishi.domain.entity.general.AddressBook;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Operate;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.LoginType;
import com.caltarel.meishi.domain.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
class NetUserDataStore extends NetDataStoreImpl<IUserNet, IUserCache> implements IUserDataStore {

    /**
     * Supplies the scheduler that the auto-login chain switches onto before caching its result; no
     * other method uses it.
     */
    private ThreadExecutor executor;

    @Inject
    NetUserDataStore(IUserNet service, IUserCache cache, ThreadExecutor executor) {
        super(service, cache);
        this.executor = executor;
    }

    @Override
    @Deprecated
    public Observable<UserEntity> login2(LoginEditor editor) {
        Observable<UserEntity> login;

        // Auto logins take their credentials from the login info cached earlier: each cached
        // LoginEntity's username and password are copied into the editor before the service call,
        // so the caller's editor object is changed. Every other type sends the editor as given.
        switch (editor.getLoginType()) {
            case Auto:
                // Log in again with the credentials stored in the cache
                login = getCache().getLoginInfo()
                        .flatMap(loginEntity -> {

                            editor.setUsername(loginEntity.getUsername());
                            editor.setPassword(loginEntity.getPassword());

                            // observeOn moves delivery onto the executor's thread before saveLogin
                            // runs, so the cache writes for this path happen there rather than on
                            // the thread the service emits on.
                            return getService().login2(editor).observeOn(Schedulers.from(executor)).doOnNext(user -> saveLogin(user, editor.getLoginType()));

                        });
                break;
            default:
                // Non-auto logins call the service directly and cache on whatever thread the
                // service emits on.
                login = getService().login2(editor).doOnNext(user -> saveLogin(user, editor.getLoginType()));
                break;
        }

        return login;
    }

    /**
     * Builds a LoginEntity from the user's email, used as the username, and the user's password,
     * then writes it into the cache. The login type decides which cache slot receives the entity
     * and whether the type is stamped onto it.
     */
    private void saveLogin(UserEntity user, LoginType loginType) {

        LoginEntity e = new LoginEntity();

        e.setUsername(user.getEmail());
        e.setPassword(user.getPassword());

        switch (loginType) {
            case Auto:
                getCache().putLoginInfo(e);
                getCache().putUserInfo(user);
                break;
            case Local:
                getCache().putLocalLoginInfo(e);
                break;
            default:
                // Only types other than Auto and Local record the login type on the stored entity.
                e.setLoginType(loginType);
                getCache().putLoginInfo(e);
                getCache().putUserInfo(user);
                break;
        }

        getCache().putLoginInfo(e);
        getCache().putUserInfo(user);
    }

    @Override
    public Observable<LoginEntity> login(LoginEditor user) {
        // The returned LoginEntity is cached according to the editor's type. Local stores it as
        // returned in the local slot. Default first overwrites it with the editor's type, username
        // and password, then stores it. Any other type caches nothing.
        return getService().login(user).doOnNext(loginEntity -> {
            switch (user.getLoginType()) {
                case Local:
                    getCache().putLocalLoginInfo(loginEntity);
                    break;
                case Default:
                    loginEntity.setLoginType(user.getLoginType());
                    loginEntity.setUsername(user.getUsername());
                    loginEntity.setPassword(user.getPassword());
                    getCache().putLoginInfo(loginEntity);
                    break;
            }
        });
    }

    @Override
    public Observable<LoginEntity> login(PlatformEntity user) {
        return getService().login(user).doOnNext(loginEntity -> {
            // Platform logins always stamp LoginType.Platform on the result before caching it,
            // whatever the service returned.
            loginEntity.setLoginType(LoginType.Platform);
            getCache().putLoginInfo(loginEntity);
        });
    }

    @Override
    public Observable<Response> mergeUser(String user, String password) {
        return getService().mergeUser(user, password);
    }

    @Override
    public Observable<Response> register(LoginEntity login) {
        return getService().register(login);
    }

    @Override
    public Observable<Response> resetPassword(LoginEntity login) {
        return getService().resetPassword(login);
    }

    @Override
    public Observable<Response> platform(PlatformEntity platform) {
        return getService().platform(platform);
    }

    @Override
    public Observable<UserSearchListEntity> search(Listable listable) {
        return getService().search(listable);
    }

    @Override
    public Observable<UserAddressBookEntity> addressBook(AddressBook addressBook) {
        return getService().addressBook(addressBook);
    }

    @Override
    public Observable<Response> follow(Operate opt) {
        return getService().follow(opt);
    }

    @Override
    public Observable<Response> follow(String id) {
        return getService().follow(id);
    }

    @Override
    public Observable<UserEntity> info(String id) {
        return getService().info(id);
    }

    @Override
    public Observable<UserEntity> mine() {
        // Caches each emitted profile of the signed-in user, so later cache reads see the latest
        // copy.
        return getService().mine().doOnNext(getCache()::putUserInfo);
    }

    @Override
    public Observable<UserTopicPostListEntity> getUserTopicPostList(Listable listable) {
        // Pairs each emitted page with the Listable that requested it when handing it to the
        // cache.
        return getService().getUserTopicPostList(listable)
                .doOnNext(userTopicPostListEntity -> getCache().putUserTopicPostList(userTopicPostListEntity, listable));
    }

    @Override
    public Observable<Response> deleteUserRecipe(String id) {
        return getService().deleteUserRecipe(id);
    }

    @Override
    public Observable<UserEntity> getUserInfo(String id) {
        return getService().getUserInfo(id);
    }

}
