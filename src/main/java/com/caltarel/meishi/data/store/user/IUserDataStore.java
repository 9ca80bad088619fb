/*
 * Declares user account and social operations as RxJava Observables emitting data-layer entities
 * or a generic Response. CacheUserDataStore implements it over IUserCache.
 */
package com.caltarel.meishi.data.store.user;

import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.entity.user.PlatformEntity;
import com.caltarel.meishi.data.entity.user.UserAddressBookEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.data.entity.user.UserSearchListEntity;
import com.caltarel.meishi.data.entity.user.UserTopicPostListEntity;
import com.caltarel.meishi.data.store.IDataStore;
import com.caltarel.meishi.domain.entity.general.AddressBook;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Operate;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.user.LoginEditor;

import rx.Observable;

public interface IUserDataStore extends IDataStore {
    Observable<Response> register(LoginEntity register);

    /**
     * Both login overloads emit a LoginEntity; this one takes a LoginEditor, the next a
     * PlatformEntity.
     */
    Observable<LoginEntity> login(LoginEditor login);

    Observable<LoginEntity> login(PlatformEntity register);

    /**
     * Deprecated; login(LoginEditor) takes the same argument but emits a LoginEntity instead of a
     * UserEntity.
     */
    @Deprecated
    Observable<UserEntity> login2(LoginEditor login);

    Observable<Response> platform(PlatformEntity platform);

    Observable<UserSearchListEntity> search(Listable listable);

    Observable<UserAddressBookEntity> addressBook(AddressBook addressBook);

    Observable<Response> follow(Operate operate);

    /**
     * Deprecated; follow(Operate) is the overload that is not.
     */
    @Deprecated
    Observable<Response> follow(String id);

    Observable<UserEntity> info(String id);

    /**
     * Has no parameter, unlike info and getUserInfo, which both take an id.
     */
    Observable<UserEntity> mine();

    Observable<UserTopicPostListEntity> getUserTopicPostList(Listable listable);

    Observable<Response> resetPassword(LoginEntity resetPassword);

    Observable<Response> mergeUser(String id, String password);

    Observable<Response> deleteUserRecipe(String postID);

    Observable<UserEntity> getUserInfo(String uid);
}
