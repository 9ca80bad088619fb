/*
 * Caches user data in two places. Login info, local login info and user info go through
 * UserControl. Topic post lists go to DiskCache under a key made from a prefix plus the listable.
 * Each getter turns a null from UserControl into an Observable error carrying a
 * NullPointerException, and wraps any other value with just. Topic list reads return whatever
 * Observable the disk cache gives back.
 */
package com.caltarel.meishi.data.cache.user;

import com.caltarel.meishi.data.cache.DiskCache;
import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.data.entity.user.UserTopicPostListEntity;
import com.caltarel.meishi.data.utils.UserControl;
import com.caltarel.meishi.domain.entity.general.Listable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class UserCacheImpl implements IUserCache {
    /**
     * Holds both login forms and the profile; each put and its get go to the same UserControl
     * methods.
     */
    private UserControl userControl;
    private static final String KEY_USER_RECIPE_LIST = "user_recipe_list";
    private static final String KEY_USER_TOPIC_LIST = "user_recipe_list";
    private static final String KEY_USER_WORKS_LIST = "user_recipe_list";
    /**
     * Holds the topic post lists, under keys built by getTopicListKey.
     */
    private DiskCache diskCache;

    @Inject
    UserCacheImpl(UserControl userControl, DiskCache diskCache) {
        this.userControl = userControl;
        this.diskCache = diskCache;
    }


    @Override
    public void putLoginInfo(LoginEntity loginEntity) {
        userControl.saveLoginInfo(loginEntity);
    }

    @Override
    public Observable<LoginEntity> getLoginInfo() {
        LoginEntity loginEntity = userControl.getLoginInfo();
        // A missing entry comes back as onError rather than an empty stream, so subscribers need
        // an error handler to cover the absent case.
        return loginEntity == null ? Observable.error(new NullPointerException()) : Observable.just(loginEntity);
    }

    @Override
    public void putLocalLoginInfo(LoginEntity loginEntity) {
        userControl.saveLocalLoginInfo(loginEntity);
    }

    @Override
    public Observable<LoginEntity> getLocalLoginInfo() {
        LoginEntity loginEntity = userControl.getLocalLoginInfo();
        // Same null-to-error rule as getLoginInfo, applied to the locally saved login info.
        return loginEntity == null ? Observable.error(new NullPointerException()) : Observable.just(loginEntity);
    }

    @Override
    public void putUserInfo(UserEntity userEntity) {
        userControl.saveUserInfo(userEntity);
    }

    @Override
    public Observable<UserEntity> getUserInfo() {
        UserEntity userEntity = userControl.getUserInfo();
        // A null profile becomes an error as well, so the stream emits either exactly one
        // UserEntity or an error.
        return userEntity == null ? Observable.error(new NullPointerException()) : Observable.just(userEntity);
    }


    private String getRecipeListKey(Listable aListable) {
        return KEY_USER_RECIPE_LIST + aListable.toString();
    }

    private String getWorksListKey(Listable aListable) {
        return KEY_USER_WORKS_LIST + aListable.toString();
    }

    /**
     * The key is the prefix followed by listable.toString(). For example, a listable whose
     * toString is "p2" maps to "user_recipe_listp2". Two listables with equal toString share one
     * entry, and a null listable throws here.
     */
    private String getTopicListKey(Listable aListable) {
        return KEY_USER_TOPIC_LIST + aListable.toString();
    }

    @Override
    public void putUserTopicPostList(UserTopicPostListEntity postListEntity, Listable listable) {
        // The stored list can only be read back by a get whose listable produces the same
        // toString.
        diskCache.put(getTopicListKey(listable), postListEntity);
    }

    @Override
    public Observable<UserTopicPostListEntity> getUserTopicPostList(Listable listable) {
        // Returns DiskCache's Observable unchanged, so how a miss is reported is up to DiskCache
        // rather than following the error rule used above.
        return diskCache.getObject(getTopicListKey(listable), UserTopicPostListEntity.class);
    }

}
