/*
 * Declares the user account operations on top of IRepository, covering login, registration,
 * password reset, social lists, search, follow and profile lookups, each returning an rx
 * Observable.
 */
package com.caltarel.meishi.domain.respository;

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

import java.util.List;

import rx.Observable;

/**
 * 用户接口
 */
public interface IUserRepository extends IRepository {


    /**
     * Login is overloaded: this form takes a LoginEditor, the other a PlatformModel, and both emit
     * a LoginModel.
     */
    Observable<LoginModel> login(LoginEditor data);

    /**
     * Deprecated variant that emits a UserModel instead of a LoginModel for the same LoginEditor
     * input.
     */
    @Deprecated
    Observable<UserModel> login2(LoginEditor data);

    Observable<LoginModel> login(PlatformModel data);

    /**
     * Registration and resetPassword both take a LoginModel as input and emit only the general
     * Response.
     */
    Observable<Response> register(LoginModel data);

    /**
     * 修改密码
     *
     * @param data
     * @return
     */
    Observable<Response> resetPassword(LoginModel data);

    Observable<List<UserModel>> getFansList(Listable listable);

    Observable<List<UserModel>> getFollowList(Listable listable);

    Observable<UserSearchListModel> search(Listable listable);

    /**
     * @param userId
     * @return Observable<Response>
     */
    @Deprecated
    Observable<Response> follow(String userId);

    /**
     * Replaces the deprecated follow(String) with an Operate argument; both emit the general
     * Response.
     */
    Observable<Response> follow(Operate operate);

    /**
     * 生活社区信息
     *
     * @param addressBook
     * @return
     */
    Observable<UserAddressBookModel> addressBook(AddressBook addressBook);


    /**
     * Like info, this takes a user_id string and emits a UserModel, while mine needs no id.
     */
    Observable<UserModel> getUserInfo(String user_id);

    public Observable<Response> mergeUser();

    /**
     * 获取个人信息
     *
     * @return
     */
    public Observable<UserModel> mine();

    /**
     * 根据用户ID获取用户信息
     *
     * @param user_id
     * @return
     */
    public Observable<UserModel> info(String user_id);

    /**
     * 用户设置平台认证
     *
     * @return
     */
    Observable<Response> platform(PlatformModel pModel);
}
