/*
 * Contract for the user cache, covering login info, locally saved login info, profile info and
 * paged topic post lists. Each put has a matching get that returns an Observable.
 */
package com.caltarel.meishi.data.cache.user;

import com.caltarel.meishi.data.cache.ICache;
import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.data.entity.user.UserTopicPostListEntity;
import com.caltarel.meishi.domain.entity.general.Listable;

import rx.Observable;

public interface IUserCache extends ICache {


    void putLoginInfo(LoginEntity loginEntity);

    Observable<LoginEntity> getLoginInfo();

    /**
     * The local variant is kept apart from putLoginInfo, so writing one does not change what the
     * other getter returns.
     */
    void putLocalLoginInfo(LoginEntity loginEntity);

    Observable<LoginEntity> getLocalLoginInfo();

    void putUserInfo(UserEntity userEntity);

    Observable<UserEntity> getUserInfo();

    /**
     * The listable picks out the cached page, so a later get must pass a listable that identifies
     * the same page.
     */
    void putUserTopicPostList(UserTopicPostListEntity postListEntity, Listable listable);

    Observable<UserTopicPostListEntity> getUserTopicPostList(Listable listable);


}
