/*
 * Declares the talent feature's HTTP calls as a Retrofit service interface, covering task lists,
 * task detail and editing, rewards, applications, articles and article comments. Every path is
 * relative, for example v9/daren_task_list.php, so Retrofit resolves it against the base URL of
 * the instance the interface is created from. That base URL must therefore end in a slash. Most
 * calls are form-encoded POSTs. editTask and apply2 send their whole payload as one data field
 * holding a JSON string built by the caller. Some paths carry a fixed query string such as
 * format=json, which is sent in addition to the form body.
 */
package com.caltarel.meishi.data.net.api.aidl;

import com.caltarel.meishi.data.entity.talent.TalentApplyResultEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleCommentListEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleEditEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleInfoEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskApplyDetailEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskListEntity;
import com.caltarel.meishi.domain.entity.general.Response;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ITalentRetrofit {

    /******************************************** 个人中心 ********************************************/

    /**
     * 我的任务列表
     *
     * @param page     页号
     * @param per_page 页大小
     * @param user_id  用户ID
     * @param status   任务类型
     */
    @FormUrlEncoded
    @POST("v9/daren_my_task.php")
    Observable<TalentTaskListEntity> getMintTaskList(@Field("page") int page, @Field("per_page") int per_page, @Field("user_id") String user_id, @Field("task_type") String status);

    /**
     * 达人任务列表
     */
    @FormUrlEncoded
    @POST("v9/daren_task_list.php")
    Observable<TalentTaskListEntity> getTalentUserTaskList(@Field("task_type") String task_type, @Field("page") int page);


    /******************************************** 任务 ********************************************/

    /**
     * 任务详情
     *
     * @param id 任务id
     */
    @FormUrlEncoded
    @POST("v9/daren_task_detail.php?.php")
    Observable<TalentTaskApplyDetailEntity> appTaskDetail(@Field("task_id") String id);

    /**
     * 达人任务列表
     */
    @POST("v9/get_article_task_list.php")
    Observable<List<TalentTaskEntity>> getTaskList();

    /**
     * 编辑任务
     */
    @FormUrlEncoded
    @POST("v9/daren_receive_task.php")
    Observable<TalentTaskEntity> editTask(@Field("data") String json);

    /**
     * 删除我的任务
     */
    @FormUrlEncoded
    @POST("v9/daren_my_task_remove.php")
    Observable<Response> deleteTask(@Field("user_id") String user_id, @Field("task_id") String task_id);


    /**
     * 领取达人任务奖励
     */
    @FormUrlEncoded
    @POST("v9/get_integral.php")
    Observable<TalentTaskEntity> getTaskAward(@Field("task_id") String task_id);


    /******************************************** 达人招募 ********************************************/

    /**
     * 达人申请状态
     */
    @FormUrlEncoded
    @POST("v9/daren_apply_state.php")
    Observable<TalentApplyResultEntity> apply(@Field("user_id") String user_id);


    /**
     * 达人招募-提交申请
     */
    @FormUrlEncoded
    @POST("v9/daren_apply.php")
    Observable<TalentApplyResultEntity> apply2(@Field("data") String json);


    /******************************************** 达人基本技能 ********************************************/

    /**
     * 达人基本技能列表
     *
     * @param task_type 任务分类 (发帖基本技能)(入门达人)(简单达人)(每月任务)
     */
    @FormUrlEncoded
    @POST("v9/daren_basic_task.php")
    Observable<TalentTaskListEntity> getUserTaskList(@Field("task_type") String task_type, @Field("page") int page);


    /******************************************** 文章 ********************************************/

    /**
     * 达人文章详情
     *
     * @param id 文章ID
     */
    @FormUrlEncoded
    @POST("v9/daren_article_detail.php?format=json")
    Observable<TalentArticleInfoEntity> getTalentArticleInfo(@Field("id") String id, @Field("act") String act);

    /**
     * 达人文章编辑 获取文章图片数据
     */
    @FormUrlEncoded
    @POST("v9/daren_article_detail_edit.php?format=json")
    Observable<TalentArticleEditEntity> getArticleEditInfo(@Field("id") String id);


    /******************************************** 文章评论 ********************************************/

    /**
     * 达人文章评论列表
     */
    @FormUrlEncoded
    @POST("v7/article_comment.php?format=json")
    Observable<TalentArticleCommentListEntity> getComments(@Field("page") int page, @Field("per_page") int per_page, @Field("article_id") String article_id, @Field("type") String type, @Field("act") String act);

}
