/*
 * Answers general-data requests from the local IGeneralCache instead of the network. The cache
 * handed to the constructor goes to CacheDataStoreImpl, and the overrides that do work fetch it
 * back through getCache() and return its Observable unchanged. Search history, the place list,
 * location and the main recommendation are served this way, and history requests are routed by the
 * operation carried in the HistorySearch. The class is package-private and built through
 * injection, and it is the cache-side store that GeneralDataStoreFactory exposes through
 * getCacheDataStore.
 */
package com.caltarel.meishi.data.store.general;

import com.caltarel.meishi.data.cache.general.IGeneralCache;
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
import com.caltarel.meishi.data.store.CacheDataStoreImpl;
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

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;

/**
 * This is only a scope annotation. CacheGeneralDataStore_Factory.get() builds a new object on
 * every call, so having a single shared instance depends on how the injector wraps that factory.
 */
@Singleton
class CacheGeneralDataStore extends CacheDataStoreImpl<IGeneralCache> implements IGeneralDataStore{

    /**
     * The cache goes to CacheDataStoreImpl, and the methods below reach it only through the
     * inherited getCache().
     */
    @Inject
    CacheGeneralDataStore(IGeneralCache cache) {
        super(cache);
    }

    @Override
    public Observable<List<UpdateNotifyEntity>> getUpdateInfo(UpdateEditor updateEditor) {
        return null;
    }

    @Override
    public Observable<List<VideoAdShowEntity>> getVideoShowList(VideoAdEditor videoAdEditor) {
        return null;
    }

    @Override
    public Observable<List<VideoAdLoadEntity>> getVideoAdLoadList(VideoAdEditor videoAdEditor) {
        return null;
    }

    @Override
    public Observable<List<HomeChallengeEntity>> getHomeChallengeList(HomeChallengeEditor challengeEditor) {
        return null;
    }

    @Override
    public Observable<HallOfFameListEntity> getHallOfFameList(HallOfFameable hallOfFameEditor) {
        return null;
    }

    /**
     * Dispatches on getOpt(): ADD stores the keyword under the type, CLEAR wipes that type's
     * history and LIST reads it back, each returning the cache's Observable of strings. Any other
     * option, including a null one, falls through to return null. A null historySearch throws a
     * NullPointerException at the first getOpt() call. getOpt() can be read up to three times, so
     * it must return the same value each time.
     */
    @Override
    public Observable<List<String>> operateHistory(HistorySearch historySearch) {
        // For example, a HistorySearch with Opt.ADD, a type and a keyword passes both on to
        // addHistory. The keyword is ignored for CLEAR and LIST.
        if(historySearch.getOpt() == HistorySearch.Opt.ADD){
            return getCache().addHistory(historySearch.getType(),historySearch.getKeyword());
        }else if(historySearch.getOpt() == HistorySearch.Opt.CLEAR){
            return getCache().clearHistory(historySearch.getType());
        }else if(historySearch.getOpt() == HistorySearch.Opt.LIST){
            return getCache().getHistoryList(historySearch.getType());
        }
        return null;
    }

    @Override
    public Observable<List<PlaceEntity>> getPlaceList() {
        // Delegates straight to the cache with no transformation, so errors and empty results come
        // from the cache's Observable.
        return getCache().getPlaceList();
    }

    @Override
    public Observable<Location> requestLocation() {
        // Location also comes from the cache layer, and this store adds no fallback or conversion.
        return getCache().requestLocation();
    }

    @Override
    public Observable<Response> postComment(PostCommentEditor editor) {
        return null;
    }

    @Override
    public Observable<RecipeRecommendListEntity> getRecipeRecommendList(RecipeRecommendEditor editor) {
        return null;
    }

    @Override
    public Observable<GoodsRecommendListEntity> getGoodsRecommendList(GoodsRecommendEditor editor) {
        return null;
    }

    @Override
    public Observable<List<CategoryEntity>> getCategories() {
        return null;
    }

    @Override
    public Observable<List<SearchEntity>> getSearchResult(SearchEditor editor) {
        return null;
    }

    @Override
    public Observable<BannerListEntity> getBanner(BannerEditor bannerEditor) {
        return null;
    }

    @Override
    public Observable<List<MainMealsListEntity>> getMainMeals() {
        return null;
    }

    @Override
    public Observable<MainRecommendEntity> getMainRecommend() {
        // Of the getMain methods here, only this one is delegated to the cache.
        return getCache().getMainRecommend();
    }

    @Override
    public Observable<TalentTaskListEntity> getMainTalentTaskList(Listable listable) {
        return null;
    }

    @Override
    public Observable<MainTalentTopEntity> getMainTalentTop(Listable listable) {
        return null;
    }

    @Override
    public Observable<WeatherEntity> getMainWeather() {
        return null;
    }

    @Override
    public Observable<List<StoreTabEntity>> getStoreTabList() {
        return null;
    }

    @Override
    public Observable<String> delete(DeleteEditor editor) {
        return null;
    }

    @Override
    public Observable<VideoListEntity> getVideoList(VideoListable listable) {
        return null;
    }

    @Override
    public Observable<TalentArticleListEntity> getExpertList(ExpertListable listable) {
        return null;
    }

    @Override
    public Observable<DRecommendListEntity> getDRecommendList(DRecommendListable listable) {
        return null;
    }

    @Override
    public Observable<DynamicListEntity> getDynamicList(DynamicListable listable) {
        return null;
    }

    @Override
    public Observable<ImageUploadResultEntity> uploadImageOld(ImageUploadEditor uploadEditor) {
        return null;
    }

    @Override
    public Observable<List<GeneralEntitiy>> getGeneralInfo(GeneralEditor generalEditor) {
        return null;
    }

    @Override
    public Observable<Response> postData(PostEditor postEditor) {
        return null;
    }

    @Override
    public Observable<String> postCommentPic(RequestBody editor, ImageRequest.PostImgType type) {
        return null;
    }

    @Override
    public Call<ResponseBody> downloadVideoAdList(String downloadAddress) {
        return null;
    }
}
