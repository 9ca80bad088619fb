/*
 * Declares the data-layer contract for the app's general content: categories, recommendations,
 * home-screen sections, search, comments, uploads, video ads and similar lists. Every method but
 * one returns an RxJava Observable, so callers compose and subscribe to the results rather than
 * receiving values directly. Most methods take a domain-layer request object (an editor or
 * listable) describing the query and return a data-layer entity. The exception is
 * downloadVideoAdList, which returns a Retrofit Call that the caller must execute or enqueue
 * itself.
 */
package com.caltarel.meishi.data.store.general;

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
import com.caltarel.meishi.data.entity.general.PlaceEntity;
import com.caltarel.meishi.data.entity.general.RecipeRecommendListEntity;
import com.caltarel.meishi.data.entity.general.SearchEntity;
import com.caltarel.meishi.data.entity.general.StoreTabEntity;
import com.caltarel.meishi.data.entity.general.UpdateNotifyEntity;
import com.caltarel.meishi.data.entity.general.VideoAdLoadEntity;
import com.caltarel.meishi.data.entity.general.VideoAdShowEntity;
import com.caltarel.meishi.data.entity.general.VideoListEntity;
import com.caltarel.meishi.data.entity.general.WeatherEntity;
import com.caltarel.meishi.data.entity.recipe.ImageUploadResultEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleListEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskListEntity;
import com.caltarel.meishi.data.store.IDataStore;
import com.caltarel.meishi.domain.entity.general.BannerEditor;
import com.caltarel.meishi.domain.entity.general.DRecommendListable;
import com.caltarel.meishi.domain.entity.general.DeleteEditor;
import com.caltarel.meishi.domain.entity.general.DynamicListable;
import com.caltarel.meishi.domain.entity.general.ExpertListable;
import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendEditor;
import com.caltarel.meishi.domain.entity.general.HallOfFameable;
import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.entity.general.HomeChallengeEditor;
import com.caltarel.meishi.domain.entity.general.ImageRequest;
import com.caltarel.meishi.domain.entity.general.ImageUploadEditor;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.PostEditor;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.domain.entity.general.UpdateEditor;
import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.domain.entity.general.VideoListable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;

/**
 * Extends IDataStore, so an implementation must also satisfy that base contract;
 * NetGeneralDataStore is the network-and-cache implementation.
 */
public interface IGeneralDataStore extends IDataStore {
    /**
     * Takes no request object, so any paging or filtering is left to the implementation.
     */
    Observable<List<CategoryEntity>> getCategories();

    Observable<GoodsRecommendListEntity> getGoodsRecommendList(GoodsRecommendEditor editor);

    Observable<RecipeRecommendListEntity> getRecipeRecommendList(RecipeRecommendEditor editor);

    /**
     * Results that report only success or failure come back as the domain Response type, while
     * fetches return data entities.
     */
    Observable<Response> postComment(PostCommentEditor postCommentEditor);

    /**
     * Unlike the other posting methods, this takes a ready-made okhttp RequestBody plus an image
     * type instead of an editor, so the caller must build the body itself; the result arrives as a
     * plain String.
     */
    Observable<String> postCommentPic(RequestBody requestBody, ImageRequest.PostImgType postCommentPic);

    Observable<Response> postData(PostEditor postEditor);

    Observable<ImageUploadResultEntity> uploadImageOld(ImageUploadEditor imageUploadEditor);

    Observable<DynamicListEntity> getDynamicList(DynamicListable dynamicList);

    Observable<DRecommendListEntity> getDRecommendList(DRecommendListable dRecommendListable);

    Observable<TalentArticleListEntity> getExpertList(ExpertListable expertListable);

    Observable<VideoListEntity> getVideoList(VideoListable videoListable);

    /**
     * Emits a String rather than a Response, so callers of delete read the outcome differently
     * from postComment and postData.
     */
    Observable<String> delete(DeleteEditor deleteEditor);

    Observable<List<StoreTabEntity>> getStoreTabList();

    Observable<WeatherEntity> getMainWeather();

    /**
     * The home-screen talent calls share the generic Listable request type instead of a dedicated
     * editor.
     */
    Observable<MainTalentTopEntity> getMainTalentTop(Listable listable);

    Observable<TalentTaskListEntity> getMainTalentTaskList(Listable listable);

    Observable<List<MainMealsListEntity>> getMainMeals();

    Observable<MainRecommendEntity> getMainRecommend();

    Observable<BannerListEntity> getBanner(BannerEditor editor);

    Observable<List<UpdateNotifyEntity>> getUpdateInfo(UpdateEditor updateEditor);

    /**
     * Implementations may answer from a local cache or the network depending on the editor's
     * search type; the caller's Observable looks the same either way.
     */
    Observable<List<SearchEntity>> getSearchResult(SearchEditor editor);

    Observable<List<GeneralEntitiy>> getGeneralInfo(GeneralEditor editor);

    Observable<List<PlaceEntity>> getPlaceList();

    /**
     * Emits a domain Location directly rather than a data entity.
     */
    Observable<Location> requestLocation();

    /**
     * Emits history entries as plain strings.
     */
    Observable<List<String>> operateHistory(HistorySearch historySearch);

    Observable<HallOfFameListEntity> getHallOfFameList(HallOfFameable hallOfFameEditor);

    Observable<List<HomeChallengeEntity>> getHomeChallengeList(HomeChallengeEditor challengeEditor);

    /**
     * The two video-ad list calls take the same VideoAdEditor and differ only in the entity type
     * they return.
     */
    Observable<List<VideoAdLoadEntity>> getVideoAdLoadList(VideoAdEditor listable);

    Observable<List<VideoAdShowEntity>> getVideoShowList(VideoAdEditor listable);

    /**
     * Returns a Retrofit Call rather than an Observable, so nothing is sent until the caller
     * executes or enqueues it, and a Retrofit Call may be run only once.
     */
    Call<ResponseBody> downloadVideoAdList(String mVideoUrl);
}
