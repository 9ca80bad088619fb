/*
 * Declares the general-purpose HTTP endpoints as a Retrofit service interface, where each method
 * maps to one request and its annotations fix the verb, the path and how the arguments are
 * encoded. Most paths are relative and resolve against the base URL of the Retrofit instance that
 * builds the implementation. Paths starting with a slash resolve against that host's root, and the
 * shop endpoints carry absolute URLs that ignore the base URL. Form methods send their @Field
 * arguments as an application/x-www-form-urlencoded body, multipart methods send one file part,
 * and a single streaming GET fetches whatever URL it is given. Observable methods perform the
 * request on subscription, while the Call method must be executed or enqueued by the caller.
 */
package com.caltarel.meishi.data.net.api.aidl;

import com.caltarel.meishi.data.entity.general.BannerListEntity;
import com.caltarel.meishi.data.entity.general.CategoryEntity;
import com.caltarel.meishi.data.entity.general.DRecommendListEntity;
import com.caltarel.meishi.data.entity.general.DynamicListEntity;
import com.caltarel.meishi.data.entity.general.GeneralEntitiy;
import com.caltarel.meishi.data.entity.general.GoodsRecommendListEntity;
import com.caltarel.meishi.data.entity.general.HallOfFameListEntity;
import com.caltarel.meishi.data.entity.general.HomeChallengeEntity;
import com.caltarel.meishi.data.entity.general.MainMealsListEntity;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity;
import com.caltarel.meishi.data.entity.general.MainTalentTopEntity;
import com.caltarel.meishi.data.entity.general.RecipeRecommendListEntity;
import com.caltarel.meishi.data.entity.general.SearchEntity;
import com.caltarel.meishi.data.entity.general.StoreTabEntity;
import com.caltarel.meishi.data.entity.general.UpdateNotifyEntity;
import com.caltarel.meishi.data.entity.general.VideoAdLoadEntity;
import com.caltarel.meishi.data.entity.general.VideoAdShowEntity;
import com.caltarel.meishi.data.entity.general.VideoListEntity;
import com.caltarel.meishi.data.entity.general.WeatherEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleListEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskListEntity;
import com.caltarel.meishi.domain.entity.general.Response;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface IGeneralRetrofit {

    /**
     * There are no parameters and no form annotation, so Retrofit sends this POST with an empty
     * body.
     */
    @POST("v6/categorylist.php")
    Observable<List<CategoryEntity>> getCategories();

    /**
     * Retrofit keeps the text after the question mark as part of the relative URL, so format=json
     * is sent on this empty-body POST.
     */
    @POST("v7/weatherinfo.php?format=json")
    Observable<WeatherEntity> getMainWeather();

    @POST("v7/sancanlist.php?format=json")
    Observable<List<MainMealsListEntity>> getMainMeals();

    @FormUrlEncoded
    @POST("v9/daren_article_remove.php")
    Observable<Response> deleteMyArticle(@Field("id") String id);

    @FormUrlEncoded
    @POST("v6/del_caidan.php")
    Observable<String> deleteMyDish(@Field("id") String id);

    @GET
    @Streaming
    Call<ResponseBody> downloadVideoAdList(@Url String url);

    /**
     * The params argument travels as one form field, so any structure it holds must already be
     * encoded into the string by the caller.
     */
    @FormUrlEncoded
    @POST("v6/ad_info.php?format=json")
    Observable<BannerListEntity> getBanner(@Field("params") String params);

    @FormUrlEncoded
    @POST("v6/question_reply.php")
    Observable<Response> postKitchenAnswer(@Field("id") String id, @Field("reply") String reply, @Field("pics") String pics);

    /**
     * isUseful is sent under the field name is_useful.
     */
    @FormUrlEncoded
    @POST("v6/answer_do_zan.php")
    Observable<Response> postKitchenIfAnswerUseful(@Field("id") String id, @Field("is_useful") String isUseful);

    /**
     * There are five fields in declaration order, with stepId sent as step_id and recipeType as
     * recipe_type.
     */
    @FormUrlEncoded
    @POST("v6/question_add.php")
    Observable<Response> postKitchenQuestion(@Field("id") String id, @Field("step_id") String stepId, @Field("title") String title
            , @Field("content") String content, @Field("recipe_type") String recipeType);

    @POST("v8/faxian_tab.php")
    Observable<List<GeneralEntitiy>> getGeneralInfo();

    @POST("v7/goods_recommend.php")
    @FormUrlEncoded
    Observable<GoodsRecommendListEntity> getGoodsRecommendList(@Field("params") String goods);

    /**
     * This is the paging pattern the personal-centre calls below share: user_id picks the user,
     * page the page number and per_page its size. The ints are written as decimal text, so page 2
     * and perPage 20 become page=2&per_page=20.
     */
    @FormUrlEncoded
    @POST("v7/my_dynamic.php?format=json")
    Observable<DRecommendListEntity> getPersonalCenterAllList(@Field("user_id") String userId,
                                                              @Field("page") int page, @Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v9/user_center_article.php?format=json")
    Observable<DRecommendListEntity> getPersonalCenterArticleList(@Field("user_id") String userId,
                                                                  @Field("page") int page, @Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v8/my_topic.php?format=json")
    Observable<DRecommendListEntity> getPersonalCenterTopicList(@Field("user_id") String userId,
                                                                @Field("page") int page, @Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v8/my_cook.php?format=json")
    Observable<DRecommendListEntity> getPersonalCenterWorksList(@Field("user_id") String userId,
                                                                @Field("page") int page, @Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v8/my_recipe.php?format=json")
    Observable<DRecommendListEntity> getPersonalCenterRecipeList(@Field("user_id") String userId,
                                                                @Field("page") int page, @Field("per_page") int perPage);


    /**
     * It uses the same page and per_page paging as the personal-centre lists, without a user
     * field, and returns the same response type.
     */
    @FormUrlEncoded
    @POST("v9/fx_recommend.php?format=json")
    Observable<DRecommendListEntity> getDRecommendList(@Field("page") int page, @Field("per_page") int perPage);


    /**
     * Paging fields match the other lists, while the result is parsed as a VideoListEntity.
     */
    @FormUrlEncoded
    @POST("v7/fx_vedio.php?format=json")
    Observable<VideoListEntity> getVideoList(@Field("page") int page, @Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v9/task_dynamic.php?format=json")
    Observable<DynamicListEntity> getDynamicList(@Field("page") int page, @Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v6/recipe_recommend.php")
    Observable<RecipeRecommendListEntity> getRecipeRecommendList(@Field("params") String goods);

    @FormUrlEncoded
    @POST("v6/like_or_not.php")
    Observable<Response> postRecipeSearchIsFavor(@Field("is_like") String isLike, @Field("key_word") String keyWord);

    /**
     * The search term goes out as keyword, one of several different field names the search
     * endpoints use for their query.
     */
    @FormUrlEncoded
    @POST("v6/shicai_search.php")
    Observable<List<SearchEntity>> getFoodMaterialSearchResult(@Field("keyword") String keyword);

    /**
     * The query is sent in a form field named q, not as a URL query parameter.
     */
    @FormUrlEncoded
    @POST("v6/s_rel4.php")
    Observable<List<SearchEntity>> getRecipeSearchResult(@Field("q") String q);

    /**
     * The Java parameter passport is sent as the form field mobile, together with vk.
     */
    @FormUrlEncoded
    @POST("v8/send_reg_mobile_code.php")
    Observable<Response> sendPhoneRegisterVerifyCode(@Field("mobile") String passport, @Field("vk") String vk);

    @FormUrlEncoded
    @POST("v8/send_upd_mobile_code.php")
    Observable<Response> sendPhoneVerifyCode(@Field("mobile") String passport, @Field("vk") String vk);

    /**
     * It sends the same mobile field as the two send-code calls, plus the received code under
     * smsCode.
     */
    @FormUrlEncoded
    @POST("v8/mobile_code.php")
    Observable<Response> verifyPhoneVerifyCode(@Field("mobile") String passport, @Field("smsCode") String smsCode);


    /**
     * The result is parsed into TalentArticleListEntity and paged by page and per_page.
     */
    @FormUrlEncoded
    @POST("v7/fx_daren.php?format=json")
    Observable<TalentArticleListEntity> getExpertList(@Field("page") int page, @Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v9/daren_zan.php?format=json")
    Observable<Response> postTalentArticlePraise(@Field("id") String id);

    /**
     * This list is paged by page alone, with no per_page field.
     */
    @FormUrlEncoded
    @POST("v9/famous_data_api.php")
    Observable<HallOfFameListEntity> getHallOfFameList(@Field("page") int page);

    @FormUrlEncoded
    @POST("v9/daren_task_list.php")
    Observable<TalentTaskListEntity> getMainTalentTaskList(@Field("page") int page, @Field("per_page") int perPage);

    /**
     * The parameter perPerpage is sent as per_page, matching the other paged calls.
     */
    @FormUrlEncoded
    @POST("v7/daren_week_task_user.php")
    Observable<MainTalentTopEntity> getMainTalentTop(@Field("page") int page, @Field("per_page") int perPerpage);

    @FormUrlEncoded
    @POST("v9/challenge_home_api.php")
    Observable<List<HomeChallengeEntity>> getHomeChallenge(@Field("type") String type);

    /**
     * The part name carries a filename with it. Retrofit writes the name into the
     * Content-Disposition header between quotes, so the embedded quotes produce name="img_0";
     * filename="image.jpg" and the body is sent as a file named image.jpg. The part's content type
     * comes from the RequestBody itself.
     */
    @Multipart
    @POST("v6/cook_my_img_upload.php")
    Observable<String> postRecipeCommentPic(@Part("img_0\"; filename=\"image.jpg") RequestBody file);

    /**
     * replyId, recipeId and content are sent as reply_pl_id, recipe_id and content, in that order.
     */
    @FormUrlEncoded
    @POST("v7/pub_pl_new2.php")
    Observable<Response> postRecipeCommentReply(@Field("reply_pl_id") String replyId, @Field("recipe_id") String recipeId, @Field("content") String content);

    /**
     * The leading slash makes this path resolve against the host root, dropping any path segments
     * of the base URL. cid, recipeId and act are sent as cid, user_recipe_id and act.
     */
    @FormUrlEncoded
    @POST("/v6/do_my_recipe.php")
    Observable<Response> deleteMyRecipe(@Field("cid") String cid, @Field("user_recipe_id") String recipeId, @Field("act") String act);

    /**
     * This path is also root-relative, and the parameter cid is sent as the field cmid.
     */
    @FormUrlEncoded
    @POST("/v6/do_news_my.php")
    Observable<Response> deleteMyWork(@Field("cmid") String cid, @Field("act") String act);

    @POST("v8/home_recommend_new.php?format=json")
    Observable<MainRecommendEntity> getMainRecommend();

    /**
     * The id parameter is sent as article_id, with act passed through unchanged.
     */
    @FormUrlEncoded
    @POST("v9/article_collect.php?format=json")
    Observable<Response> postTalentArticleCollection(@Field("article_id") String id, @Field("act") String act);

    /**
     * id goes out as comment_id and content as content_text, alongside article_id and act.
     */
    @FormUrlEncoded
    @POST("v7/article_comment_add.php")
    Observable<Response> postTalentArticleComment(@Field("comment_id") String id,@Field("article_id") String articleId,@Field("content_text") String content, @Field("act") String act);

    /**
     * An absolute URL replaces the base URL entirely, so this call reaches the shop host whatever
     * base the Retrofit instance was built with. Its act and op query values are fixed in the
     * annotation.
     */
    @POST("https://shop.foodapp.example/mobile/index.php?act=shop_index&op=get_tag")
    Observable<List<StoreTabEntity>> getStoreTabList();

    /**
     * It uses an absolute shop URL like the tab list, and pics is sent as the field img.
     */
    @FormUrlEncoded
    @POST("https://shop.foodapp.example/mobile/index.php?act=member_evaluate&op=add_eval")
    Observable<Response> postStoreComment(@Field("type") String type, @Field("goods_id") String goodsId, @Field("content") String content, @Field("img") String pics, @Field("order_id") String orderId);

    /**
     * The second argument, zid, is sent as the field type.
     */
    @FormUrlEncoded
    @POST("https://shop.foodapp.example/mobile/index.php?act=member_evaluate&op=do_zan")
    Observable<Response> postStoreCommentPraise(@Field("geval_id") String gevalId, @Field("type") String zid);

    /**
     * It uses the same filename-in-part-name technique as the recipe picture upload, but the part
     * is named file and goes to the shop host.
     */
    @Multipart
    @POST("https://shop.foodapp.example/mobile/index.php?act=sns_album&op=file_upload")
    Observable<String> postStoreCommentPic(@Part("file\"; filename=\"image.jpg") RequestBody file);

    /**
     * mealsId is sent as goods_id and type as goods_type, next to recipe_id and pos.
     */
    @FormUrlEncoded
    @POST("https://shop.foodapp.example/mobile/index.php?act=recipe_goods&op=index")
    Observable<Response> postStatistcsData(@Field("recipe_id") String recipeId, @Field("goods_id") String mealsId, @Field("goods_type") String type, @Field("pos") String pos);

    @FormUrlEncoded
    @POST("https://shop.foodapp.example/mobile/index.php?act=member_address&op=set_default")
    Observable<Response> setDefaultAddress(@Field("address_id") String addressId);

    /**
     * text is sent as saytext, while fid keeps its name.
     */
    @FormUrlEncoded
    @POST("v7/zt_comment.php?format=json")
    Observable<Response> postSubjectComment(@Field("fid") String fid, @Field("saytext") String text);

    @FormUrlEncoded
    @POST("v9/share_click_api.php")
    Observable<Response> postShareData(@Field("type") String type);

    /**
     * The path is root-relative, so the base URL's own path segments are not used. The three
     * String arguments keep their names as field names.
     */
    @FormUrlEncoded
    @POST("/version_upgrade.php")
    Observable<List<UpdateNotifyEntity>> getUpdateInfo(@Field("app_version") String app_version, @Field("system_version") String system_version, @Field("act") String act);

    /**
     * Fifteen form fields are built from device and location data. Most parameter names match
     * their field names, except lng, width and height, which go out as lon, w and h. Every
     * argument is a String, so the compiler cannot catch two swapped arguments, and callers must
     * follow this declaration order exactly.
     */
    @FormUrlEncoded
    @POST("v9/ad_loading.php")
    Observable<List<VideoAdLoadEntity>> getVideoAdLoadList(@Field("lat") String lat
            , @Field("lon") String lng,@Field("w") String width,
                                                           @Field("h") String height,
                                                           @Field("channel") String channel,
                                                           @Field("p_model") String p_model,
                                                           @Field("version_tag") String version_tag,
                                                           @Field("conn") String conn,
                                                           @Field("carrier") String carrier,
                                                           @Field("os") String os,
                                                           @Field("osv") String osv,
                                                           @Field("imei") String imei,
                                                           @Field("aid") String aid,
                                                           @Field("device") String device,
                                                           @Field("ua") String ua);

    /**
     * It takes the same fifteen fields in the same order as the ad load call, and only the path
     * and the element type of the returned list differ.
     */
    @FormUrlEncoded
    @POST("v9/ad_show.php")
    Observable<List<VideoAdShowEntity>> getVideoAdShowList(@Field("lat") String lat
            , @Field("lon") String lng,@Field("w") String width,
                                                           @Field("h") String height,
                                                           @Field("channel") String channel,
                                                           @Field("p_model") String p_model,
                                                           @Field("version_tag") String version_tag,
                                                           @Field("conn") String conn,
                                                           @Field("carrier") String carrier,
                                                           @Field("os") String os,
                                                           @Field("osv") String osv,
                                                           @Field("imei") String imei,
                                                           @Field("aid") String aid,
                                                           @Field("device") String device,
                                                           @Field("ua") String ua);

    /**
     * The path is root-relative, and dishId goes out as i and type as t.
     */
    @FormUrlEncoded
    @POST("/v2/fav_do_caidan.php")
    Observable<String> deleteCollectionDish(@Field("i") String dishId, @Field("t") String type);
}
