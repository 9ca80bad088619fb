/*
 * Turns user-account requests into calls on the IUserRetrofit service from getService(), and
 * passes its RxJava Observables back unchanged except for one mapped case. Login, platform
 * binding, password reset and the deprecated login2 each switch on a type value in their argument
 * to choose the endpoint and the fields to send. The deprecated paths use getLoginService or
 * getOldResultService instead. The class keeps no fields of its own, and
 * UserRetrofitNetImpl_Factory builds it by calling the empty constructor and then running members
 * injection.
 */
package com.caltarel.meishi.data.net.api.service;

import com.caltarel.meishi.common.Constants;
import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.entity.user.PlatformEntity;
import com.caltarel.meishi.data.entity.user.UserAddressBookEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.data.entity.user.UserSearchListEntity;
import com.caltarel.meishi.data.entity.user.UserTopicPostListEntity;
import com.caltarel.meishi.data.net.api.aidl.IUserRetrofit;
import com.caltarel.meishi.data.net.user.IUserNet;
import com.caltarel.meishi.domain.entity.general.AddressBook;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Operate;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.user.LoginEditor;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class UserRetrofitNetImpl extends BaseRetrofitNetImpl<IUserRetrofit> implements IUserNet {

    /**
     * Sets nothing; UserRetrofitNetImpl_Factory calls it and then passes the object through its
     * members injector before handing it out.
     */
    @Inject
    UserRetrofitNetImpl() {
    }

    @Override
    public Observable<LoginEntity> login(LoginEditor user) {
        Observable<LoginEntity> observable = null;
        // Only Default and Local are handled here; any other type leaves observable null and null
        // is returned, and a null type throws NullPointerException at the switch.
        switch (user.getLoginType()) {
            case Default:
                // ordinal() is the constant's position in the enum, so reordering its constants
                // changes the number sent to the server.
                observable = getService().login(user.getUsername(), user.getPassword(), user.getLoginType().ordinal());
                break;
            case Local:
                observable = getService().loginLocal(user.getUsername(), user.getPassword());
                break;
        }
        return observable;
    }

    @Override
    public Observable<LoginEntity> login(PlatformEntity entity) {
        return getService().login(entity.getUid(),
                entity.getNickname(),
                entity.getAvatar(),
                entity.getType());
    }

    @Override
    public Observable<Response> mergeUser(String mobile, String code) {
        return getService().mergeUser(mobile, code);
    }

    @Override
    public Observable<Response> register(LoginEntity user) {
        return getService().register(user.getUsername(), user.getPassword(), user.getCode());
    }

    @Override
    public Observable<Response> platform(PlatformEntity platform) {
        // Any perform value other than the bind and unbind constants leaves observable null, and
        // that null is returned.
        Observable<Response> observable = null;
        // perform: 1 binds the platform account, 2 unbinds it
        switch (platform.getPerform()) {
            case Constants.PLATFORM_PERFORM_TYPE_BIND:
                observable = getService().platformBinding(platform.getUid(), platform.getNickname(), platform.getAvatar(), platform.getType());
                break;
            case Constants.PLATFORM_PERFORM_TYPE_UNBIND:
                // Unbinding sends only uid and type; nickname and avatar are sent only when
                // binding.
                observable = getService().platformUnbinding(platform.getUid(), platform.getType());
                break;
        }
        return observable;
    }

    @Override
    public Observable<Response> resetPassword(LoginEntity login) {
        Observable<Response> observable = null;
        // Email sends just the username; Mobile also sends password and code; any other login type
        // returns null.
        switch (login.getLoginType()) {
            case Email:
                observable = getService().resetPassword(login.getUsername());
                break;
            case Mobile:
                // The mobile reset sends the code as typed, so a leading zero is kept; the server
                // decides whether it is right.
                observable = getService().resetPassword(login.getUsername(), login.getPassword(), login.getCode());
                break;
        }
        return observable;
    }

    @Deprecated
    @Override
    public Observable<UserEntity> login2(LoginEditor editor) {
        Observable<UserEntity> observable = null;
        // Unlike login, the default branch here covers every type except Local and Platform,
        // Default included.
        switch (editor.getLoginType()) {
            case Local:
                // Copies username into both the username and email fields and carries the password
                // over; no other field of the new UserEntity is set.
                observable = getService().loginLocal(editor.getUsername(), editor.getPassword()).map(new Func1<LoginEntity, UserEntity>() {
                    @Override
                    public UserEntity call(LoginEntity user) {
                        UserEntity result = new UserEntity();
                        result.setUsername(user.getUsername());
                        result.setEmail(user.getUsername());
                        result.setPassword(user.getPassword());
                        return result;
                    }
                });
                break;
            case Platform:
                // The platform type is sent as a string from getPlatformTypeStr, so Wechat goes
                // out as "weixin".
                observable = getService().login2(editor.getPlatformId(),
                        editor.getPlatformName(),
                        editor.getPlatformAvatar(),
                        editor.getPlatformToken(),
                        getPlatformTypeStr(editor.getPlatformType()));
                break;
            default:
                // Passes the credentials to getLoginService and calls login2 on the service it
                // returns.
                observable = getLoginService(editor.getUsername(), editor.getPassword()).login2();
                break;
        }
        return observable;
    }

    @Deprecated
    private String getPlatformTypeStr(LoginEditor.PlatformType platformType) {
        String type = "";
        switch (platformType) {
            case Sina:
                type = "sina";
                break;
            case QQ:
                type = "qq";
                break;
            case Wechat:
                type = "weixin";
                break;
        }
        return type;
    }

    @Override
    public Observable<UserSearchListEntity> search(Listable listable) {
        return null;
    }

    @Override
    public Observable<UserAddressBookEntity> addressBook(AddressBook addressBook) {
        // Sends the type's key rather than the enum itself, followed by phone data, uid and token.
        return getService().addressBook(addressBook.getType().getKey(),
                addressBook.getPhoneData(), addressBook.getUid(), addressBook.getToken());
    }

    @Override
    public Observable<Response> follow(Operate operate) {
        // String.valueOf sends the operation code as text, so an opt of 1 goes out as "1".
        return getService().follow(operate.getId(), String.valueOf(operate.getOpt()));
    }

    @Deprecated
    @Override
    public Observable<Response> follow(String followId) {
        // Uses getOldResultService, not getService, so this overload reaches a different service
        // from the Operate one.
        return getOldResultService().follow(followId);
    }

    @Override
    public Observable<UserEntity> info(String uid) {
        return getService().info(uid);
    }

    @Override
    public Observable<UserEntity> mine() {
        return getService().mine();
    }

    @Override
    public Observable<UserTopicPostListEntity> getUserTopicPostList(Listable listable) {
        return getService().getUserTopicPostList(listable.getPage(), listable.getPageSize(), listable.getId());
    }

    @Override
    public Observable<Response> deleteUserRecipe(String id) {
        return getService().deleteUserRecipe(id);
    }

    @Override
    public Observable<UserEntity> getUserInfo(String id) {
        // Like info, this takes an id and yields a UserEntity, but it calls its own service
        // method.
        return getService().getUserInfo(id);
    }
}
