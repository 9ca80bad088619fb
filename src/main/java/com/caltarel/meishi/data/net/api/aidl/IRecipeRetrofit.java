/*
 * Declares the recipe, dish, article and kitchen Q&A endpoints as a Retrofit service interface in
 * which every method is a form-encoded or body-less POST returning an Observable. Form arguments
 * become fields of an application/x-www-form-urlencoded body, ints are written as decimal text,
 * and null String arguments are left out of the body. Relative paths resolve against the Retrofit
 * base URL, while paths with a leading slash resolve against its host root. Lists page either by
 * page and per_page or by an offset_rowid value with per_page.
 */
package com.caltarel.meishi.data.net.api.aidl;

import com.alibaba.fastjson.JSONObject;
import com.caltarel.meishi.data.entity.recipe.ArticleListEntity;
import com.caltarel.meishi.data.entity.recipe.ArticleListTopEntity;
import com.caltarel.meishi.data.entity.recipe.CollectionRecipeListEntity;
import com.caltarel.meishi.data.entity.recipe.DishEntity;
import com.caltarel.meishi.data.entity.recipe.DishListEntity;
import com.caltarel.meishi.data.entity.recipe.DishPageListEntity;
import com.caltarel.meishi.data.entity.recipe.FoodMaterialEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenAnswerListEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenQAListEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenQuestionEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeCommentsListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeMaterialPrepareEntity;
import com.caltarel.meishi.data.entity.recipe.ThreeMealsListEntity;
import com.caltarel.meishi.domain.entity.general.Response;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 菜谱相关网络请求
 */
public interface IRecipeRetrofit {


    /**
     * The Java names differ from the field names: arr_jg goes out as foodsid, mtag as foodsname,
     * arr_filter as filter and sort as order, while page and perPage drive paging.
     */
    @FormUrlEncoded
    @POST("v6/smart_cook.php")
    Observable<RecipeListEntity> getCombineRecipeList(@Field("foodsid") String arr_jg, @Field("foodsname") String mtag, @Field("filter") String arr_filter, @Field("order") String sort, @Field("recipe_type") String recipeType, @Field("page") int page, @Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v6/create_caidan_new.php?format=json")
    Observable<DishEntity> editDish(@Field("id") String menuId, @Field("title") String title, @Field("desc") String desc, @Field("item_id") String recipeId);

    /**
     * The three strings are sent under the short field names i, r_i and do, in that order.
     */
    @FormUrlEncoded
    @POST("v6/do_fav_recipe.php")
    Observable<Response> collect(@Field("i") String isCollect, @Field("r_i") String id, @Field("do") String true_false);

    /**
     * s_from is sent as from and use_new_interface as in_detail, and the result is parsed as a
     * DishEntity rather than a plain Response.
     */
    @FormUrlEncoded
    @POST("v7/do_fav_recipe_new.php")
    Observable<DishEntity> collectNew(@Field("menu_id") String menuId, @Field("item_id") String recipeId, @Field("operate_type") String operateType,
                                      @Field("from") String s_from,@Field("in_detail") String use_new_interface);

    /**
     * s_cid goes out as cid and si as keyword. The filter, order, recipe_type and paging fields
     * mirror the combined-ingredient search above.
     */
    @FormUrlEncoded
    @POST("v6/search_category_elastic.php")
    Observable<RecipeListEntity> getSearchRecipeList(@Field("cid") String s_cid, @Field("keyword") String si, @Field("searchtype") String type, @Field("filter") String arr_filter, @Field("order") String sort, @Field("recipe_type") String recipeType, @Field("page") int page, @Field("per_page") int perPage);

    /**
     * The parameter named secret is sent as the field time.
     */
    @FormUrlEncoded
    @POST("v6/recipe_detail_new.php")
    Observable<RecipeEntity> getRecipeDetail(@Field("id") String id, @Field("time") String secret, @Field("from_home_like") String fromHomeLike);


    /**
     * The leading slash makes this path resolve against the host root rather than the base URL
     * path.
     */
    @FormUrlEncoded
    @POST("/v6/recipe_relate_data.php")
    Observable<RecipeMaterialPrepareEntity> getRecipeMaterialPrepare(@Field("recipe_title") String title);

    /**
     * This list is paged by the offset_rowid string instead of a page number, and editTextString
     * is sent as keyword.
     */
    @FormUrlEncoded
    @POST("v7/fav_recipe_list.php?format=json")
    Observable<CollectionRecipeListEntity> getAllCollection(@Field("keyword") String editTextString, @Field("offset_rowid") String offsetRowid, @Field("per_page") int perPage);

    /**
     * It shares its path with uploadRecipe but sends id instead of data, and both calls return a
     * raw fastjson JSONObject.
     */
    @FormUrlEncoded
    @POST("v9/create_recipe.php")
    Observable<JSONObject> getRecipeUploadData(@Field("id") String recipeId);


    @FormUrlEncoded
    @POST("v6/sync_local_fav.php")
    Observable<Response> syncCollect(@Field("data") String jsonString);

    /**
     * The path is root-relative with its ut query fixed in the annotation, and page is a String
     * here, unlike the int page of other calls.
     */
    @FormUrlEncoded
    @POST("/user_info.php?ut=fav_caidan")
    Observable<Response> getCollectList(@Field("uid") String id,  @Field("page") String page);

    @FormUrlEncoded
    @POST("v9/create_recipe.php")
    Observable<JSONObject> uploadRecipe(@Field("data") String jsonString);

    @FormUrlEncoded
    @POST("v7/fx_article_list.php?format=json")
    Observable<ArticleListEntity> getArticleList(@Field("id") String id, @Field("page") int page, @Field("per_page") int perPage);

    @POST("v7/fx_article_top.php?format=json")
    Observable<ArticleListTopEntity> getArticleListTops();

    /**
     * It follows the same data-field pattern as uploadRecipe, so the caller serializes the whole
     * article into one string.
     */
    @FormUrlEncoded
    @POST("v9/create_article.php")
    Observable<JSONObject> uploadArticle(@Field("data") String jsonString);

    @FormUrlEncoded
    @POST("v6/add_recipe_list.php?format=json")
    Observable<RecipeListEntity> getDishRecipeList(@Field("id") String id);

    @FormUrlEncoded
    @POST("v7/pl_list_new2.php")
    Observable<RecipeCommentsListEntity> getRecipeCommentsList(@Field("id") String id, @Field("filter") String filter, @Field("type") String type, @Field("page") int page, @Field("per_page") int perpage);

    @FormUrlEncoded
    @POST("v6/my_caidan.php?format=json")
    Observable<DishListEntity> getCollectionDish(@Field("offset_rowid") String offset_rowid, @Field("per_page") int per_page);

    /**
     * It uses offset_rowid and per_page like getCollectionDish, plus the for_create_fav field
     * passed through as given.
     */
    @FormUrlEncoded
    @POST("v7/fav_caidan_list.php?format=json")
    Observable<DishListEntity> getMyDish(@Field("for_create_fav") String for_create_fav, @Field("offset_rowid") String offset_rowid, @Field("per_page") int per_page);

    /**
     * The id selects the dish, while offset_rowid and per_page page through its recipes.
     */
    @FormUrlEncoded
    @POST("v7/caidan_details.php")
    Observable<CollectionRecipeListEntity> getDishDetail(@Field("id") String id, @Field("offset_rowid") String offset_rowid, @Field("per_page") int per_page);

    @FormUrlEncoded
    @POST("v7/new_recipe_list.php")
    Observable<RecipeListEntity> getNewestRecipeList(@Field("page") int page, @Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v7/sancanlist_day.php?format=json")
    Observable<ThreeMealsListEntity> getThreeMealsList(@Field("type") String type, @Field("page") int page, @Field("per_page") int perPage);

    @POST("v7/fx_shicai.php?format=json")
    Observable<List<FoodMaterialEntity>> getFoodMaterialList();

    @FormUrlEncoded
    @POST("v6/question_list.php")
    Observable<KitchenQAListEntity> getKitchenQAList(@Field("id") String id,@Field("type") String type,@Field("page") int page,@Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v6/question_detail.php")
    Observable<KitchenQuestionEntity> getKitchenQuestionDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("v6/answer_list.php")
    Observable<KitchenAnswerListEntity> getKitchenAnswerListDetail(@Field("id") String id,@Field("page") int page,@Field("per_page") int perPage);

    @FormUrlEncoded
    @POST("v7/fx_caidan.php?format=json")
    Observable<DishPageListEntity> getDishPageList(@Field("page") int page, @Field("per_page") int perPage);

    /**
     * It adds a type field to the same page and per_page paging as getDishPageList and returns the
     * same DishPageListEntity.
     */
    @FormUrlEncoded
    @POST("v7/fx_zt.php?format=json")
    Observable<DishPageListEntity> getSubjectPageList(@Field("type") String type, @Field("page") int page, @Field("per_page") int perPage);


}
