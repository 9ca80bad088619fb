/*
 * Cache-backed implementation of IUserDataStore built on CacheDataStoreImpl over an injected
 * IUserCache. Two reads are served from that cache: mine() returns the stored current-user
 * UserEntity and getUserTopicPostList passes its Listable straight to the cache, both returning
 * the cache's Observable unchanged. As a package-private singleton it is reached from outside this
 * package through IUserDataStore.
 */
package com.caltarel.meishi.data.store.user;

import com.caltarel.meishi.data.cache.user.IUserCache;
import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.entity.user.PlatformEntity;
import com.caltarel.meishi.data.entity.user.UserAddressBookEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.data.entity.user.UserSearchListEntity;
import com.caltarel.meishi.data.entity.user.UserTopicPostListEntity;
import com.caltarel.meishi.data.store.CacheDataStoreImpl;
import com.caltarel.meishi.domain.entity.general.AddressBook;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Operate;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.user.LoginEditor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Singleton scope means a component reuses one instance and thus one IUserCache reference.
 */
@Singleton
class CacheUserDataStore extends CacheDataStoreImpl<IUserCache> implements IUserDataStore {

    /**
     * The cache is handed to CacheDataStoreImpl, and later reads go through getCache().
     */
    @Inject
    CacheUserDataStore(IUserCache cache) {
        super(cache);
    }

    @Override
    public Observable<UserEntity> login2(LoginEditor user) {
        return null;
    }

    @Override
    public Observable<LoginEntity> login(LoginEditor user) {
        return null;
    }

    @Override
    public Observable<LoginEntity> login(PlatformEntity platform) {
        return null;
    }

    @Override
    public Observable<Response> mergeUser(String id, String password) {
        return null;
    }

    @Override
    public Observable<Response> register(LoginEntity loginEntity) {
        return null;
    }

    @Override
    public Observable<Response> resetPassword(LoginEntity loginEntity) {
        return null;
    }

    @Override
    public Observable<Response> platform(PlatformEntity platform) {
        return null;
    }

    @Override
    public Observable<UserSearchListEntity> search(Listable listable) {
        return null;
    }

    @Override
    public Observable<UserAddressBookEntity> addressBook(AddressBook addressBook) {
        return null;
    }

    @Override
    public Observable<Response> follow(Operate operate) {
        return null;
    }

    @Override
    public Observable<Response> follow(String uid) {
        return null;
    }

    @Override
    public Observable<UserEntity> info(String uid) {
        return null;
    }

    /**
     * Takes no user id, so the result is whatever current-user record the cache holds.
     */
    @Override
    public Observable<UserEntity> mine() {
        return getCache().getUserInfo();
    }

    @Override
    public Observable<UserTopicPostListEntity> getUserTopicPostList(Listable listable) {
        // The Listable is neither inspected nor altered here, so paging and filtering are entirely
        // up to IUserCache.
        return getCache().getUserTopicPostList(listable);
    }

    @Override
    public Observable<Response> deleteUserRecipe(String postID) {
        return null;
    }

    @Override
    public Observable<UserEntity> getUserInfo(String uid) {
        return null;
    }
}
