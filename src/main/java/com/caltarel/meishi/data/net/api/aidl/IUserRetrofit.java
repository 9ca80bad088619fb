/*
 * Declares the user-account HTTP API as a Retrofit service interface. It covers registration,
 * password and social login, temporary device login, password reset, platform binding, following,
 * user search, topic and recipe lists, profile lookup, user merging and address-book upload. Each
 * method returns an RxJava Observable that sends one request when subscribed and emits the reply
 * body, converted into Response or a user entity by the Retrofit instance's converter. Overloaded
 * names such as login, resetPassword and follow are told apart only by their parameter lists: same
 * name, different endpoints, verbs or form fields.
 */
package com.caltarel.meishi.data.net.api.aidl;

import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.entity.user.UserAddressBookEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.data.entity.user.UserSearchListEntity;
import com.caltarel.meishi.data.entity.user.UserTopicPostListEntity;
import com.caltarel.meishi.domain.entity.general.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IUserRetrofit {

    /********************************************
     * 登录/注册
     ********************************************/

    /**
     * 注册
     */
    @POST("/user/register")
    @FormUrlEncoded
    Observable<Response> register(@Field("phone") String phone, @Field("password") String password, @Field("sms_code") String code);

    /**
     * 用户登录
     */
    @POST("/user/login")
    @FormUrlEncoded
    Observable<LoginEntity> login(@Field("username") String username, @Field("password") String password, @Field("login_type") int login_type);

    /**
     * 密码重置
     */
    @POST("/user/pwd")
    @FormUrlEncoded
    Observable<Response> resetPassword(@Field("tel") String tel, @Field("password") String password, @Field("smscode") String smscode);

    /**
     * 重置用户密码 ： 发送重置email的请求
     */
    @GET("/user/pwd")
    Observable<Response> resetPassword(@Query("email") String email);

    /**
     * 第三方登录
     */
    @POST("/social_account/login")
    @FormUrlEncoded
    Observable<LoginEntity> login(@Field("uid") String uid, @Field("nickname") String nickname, @Field("avatar") String avatar, @Field("load") String load);

    /**
     * 临时用户登录
     */
    @POST("http://shop.cookapp.example/mobile//index.php?act=tmp_user&op=login")
    @FormUrlEncoded
    Observable<LoginEntity> loginLocal(@Field("deviceCode") String deviceCode, @Field("vk") String vk);

    /**
     * 第三方账号绑定/用户合并
     */
    @POST("/social_account/binding")
    @FormUrlEncoded
    Observable<Response> platformBinding(@Field("uid") String uid, @Field("nickname") String nickname, @Field("avatar") String avatar, @Field("load") String load);

    /**
     * 第三方账号解绑
     */
    @POST("/social_account/unbinding")
    @FormUrlEncoded
    Observable<Response> platformUnbinding(@Field("uid") String uid, @Field("load") String load);

    /********************************************
     * 用户服务
     ********************************************/

    /**
     * 关注用户
     */
    @POST("/follow/add_follow")
    @FormUrlEncoded
    Observable<Response> follow(@Field("uid") String uid, @Field("opt") String opt);

    /**
     * 关注用户
     */
    @FormUrlEncoded
    @POST("v9/add_follow.php")
    Observable<Response> follow(@Field("uid") String uid);


    /**
     * 查找会员
     */
    @GET("/search/user_recommend_list")
    Observable<UserSearchListEntity> search(@Query("page") int page, @Query("per_page") int per_page, @Query("nickname") String nickname);

    /**
     * 他的话题列表
     */
    @GET("/post_list/topics")
    Observable<UserTopicPostListEntity> getUserTopicPostList(@Query("page") int page, @Query("per_page") int per_page, @Query("user_id") String user_id);

    /**
     * 删除发布的菜谱
     */
    @GET("/post_list/del_recipes")
    Observable<Response> deleteUserRecipe(@Query("id") String id);

    /********************************************
     * 我的
     ********************************************/

    /**
     * 我的主页
     */
    @GET("http://api.cookapp.example/v5/my_home_new1.php")
    Observable<UserEntity> mine();

    /**
     * 用户资料(个人资料信息)
     */
    @FormUrlEncoded
    @POST("v7/user_profile.php")
    Observable<UserEntity> getUserInfo(@Field("user_id") String user_id);

    /**
     * 用户资料(其他人)
     */
    @GET("/user/other")
    Observable<UserEntity> info(@Query("id") String id);

    /********************************************
     * 用户/通讯录
     ********************************************/

    /**
     * [游客] 合并商城内用户和APP用户
     */
    @POST("https://shop.cookapp.example/mobile//index.php?act=tmp&op=user_combine")
    @FormUrlEncoded
    Observable<Response> mergeUser(@Field("user_name") String user_name, @Field("password") String password);


    /**
     * 获取用户通讯录
     */
    @POST("/follow/addressbook")
    @FormUrlEncoded
    Observable<UserAddressBookEntity> addressBook(@Field("type") String type, @Field("data") String data, @Field("uid") String uid, @Field("token") String token);


    /**
     * 用户登陆
     */
    @Deprecated
    @FormUrlEncoded
    @POST("v5/vendor_callback.php")
    Observable<UserEntity> login2(@Field("userid") String userid, @Field("username") String username, @Field("pic") String pic, @Field("code") String code, @Field("site") String site);


    /**
     * 用户登陆
     */
    @Deprecated
    @POST("http://api104.cookapp.example/v5/login.php")
    Observable<UserEntity> login2();
}
