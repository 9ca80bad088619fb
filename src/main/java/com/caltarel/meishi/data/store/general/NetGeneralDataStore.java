/*
 * Implements the general data store mainly by forwarding each request object to the injected
 * network service and returning its Observable unchanged. The service and cache are handed to the
 * NetDataStoreImpl base class in the constructor and read back through getService() and
 * getCache(). Only two methods touch the cache. getSearchResult reads the food-material list from
 * the cache instead of the network for one search type. getMainRecommend writes each entity it
 * receives from the network into the cache as it passes through.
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
import com.caltarel.meishi.data.net.general.IGeneralNet;
import com.caltarel.meishi.data.store.NetDataStoreImpl;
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
 * Singleton scope tells the injection component to keep one instance for its lifetime, so every
 * consumer shares the same service and cache.
 */
@Singleton
class NetGeneralDataStore extends NetDataStoreImpl<IGeneralNet, IGeneralCache> implements IGeneralDataStore {


    /**
     * Constructor injection is the only way this package-private class is created, via the
     * injection factory.
     */
    @Inject
    NetGeneralDataStore(IGeneralNet service, IGeneralCache cache) {
        super(service, cache);
    }

    @Override
    public Call<ResponseBody> downloadVideoAdList(String url) {
        // Hands back the service's Call untouched; the download starts only when the caller
        // executes or enqueues it.
        return getService().downloadVideoAdList(url);
    }

    @Override
    public Observable<List<VideoAdShowEntity>> getVideoShowList(VideoAdEditor listable) {
        return getService().getVideoShowList(listable);
    }

    @Override
    public Observable<List<VideoAdLoadEntity>> getVideoAdLoadList(VideoAdEditor listable) {
        return getService().getVideoAdLoadList(listable);
    }

    @Override
    public Observable<List<HomeChallengeEntity>> getHomeChallengeList(HomeChallengeEditor challengeEditor) {
        return getService().getHomeChallengeList(challengeEditor);
    }

    @Override
    public Observable<HallOfFameListEntity> getHallOfFameList(HallOfFameable hallOfFameEditor) {
        return getService().getHallOfFameList(hallOfFameEditor);
    }

    @Override
    public Observable<List<String>> operateHistory(HistorySearch historySearch) {
        return null;
    }

    @Override
    public Observable<List<PlaceEntity>> getPlaceList() {
        return null;
    }

    @Override
    public Observable<Location> requestLocation() {
        return null;
    }

    /**
     * The body and image type go to the service as they are; this layer neither inspects nor
     * rebuilds the request.
     */
    @Override
    public Observable<String> postCommentPic(RequestBody requestBody, ImageRequest.PostImgType postCommentPic) {
        return getService().postCommentPic(requestBody, postCommentPic);
    }

    @Override
    public Observable<Response> postComment(PostCommentEditor postCommentEditor) {
        return getService().postComment(postCommentEditor);
    }

    @Override
    public Observable<RecipeRecommendListEntity> getRecipeRecommendList(RecipeRecommendEditor editor) {
        return getService().getRecipeRecommendList(editor);
    }

    @Override
    public Observable<GoodsRecommendListEntity> getGoodsRecommendList(GoodsRecommendEditor editor) {
        return getService().getGoodsRecommendList(editor);
    }

    @Override
    public Observable<List<CategoryEntity>> getCategories() {
        return getService().getCategories();
    }

    @Override
    public Observable<List<SearchEntity>> getSearchResult(SearchEditor editor) {
        // The search type decides where results come from. If the editor or its search type is
        // null, this line throws a NullPointerException before any Observable exists, because a
        // Java switch on a null enum throws.
        switch (editor.getSearchType()) {
            // FoodMaterialCache is the only type served locally. getAllFoodMaterialList ignores
            // the rest of the editor, so any query fields on it have no effect for this type.
            case FoodMaterialCache:
                return getCache().getAllFoodMaterialList();
            default:
                // Every other search type, including any constant added to the enum later, falls
                // through to the network with the whole editor.
                return getService().getSearchResult(editor);
        }
    }

    @Override
    public Observable<BannerListEntity> getBanner(BannerEditor editor) {
        return getService().getBanner(editor);
    }

    @Override
    public Observable<MainRecommendEntity> getMainRecommend() {
        // doOnNext saves each emitted entity to the cache before subscribers receive it, and only
        // while someone is subscribed. An exception thrown by saveMainRecommend is turned into
        // onError, so a failed cache write also fails the caller's stream.
        return getService().getMainRecommend().doOnNext(entity -> getCache().saveMainRecommend(entity));
    }

    @Override
    public Observable<List<MainMealsListEntity>> getMainMeals() {
        // The remaining fetches pass the request straight to the service and add no caching, retry
        // or mapping.
        return getService().getMainMeals();
    }

    @Override
    public Observable<TalentTaskListEntity> getMainTalentTaskList(Listable listable) {
        return getService().getMainTalentTaskList(listable);
    }

    @Override
    public Observable<MainTalentTopEntity> getMainTalentTop(Listable listable) {
        return getService().getMainTalentTop(listable);
    }

    @Override
    public Observable<WeatherEntity> getMainWeather() {
        return getService().getMainWeather();
    }

    @Override
    public Observable<List<StoreTabEntity>> getStoreTabList() {
        return getService().getStoreTabList();
    }

    @Override
    public Observable<String> delete(DeleteEditor editor) {
        return getService().delete(editor);
    }

    @Override
    public Observable<VideoListEntity> getVideoList(VideoListable listable) {
        return getService().getVideoList(listable);
    }

    @Override
    public Observable<TalentArticleListEntity> getExpertList(ExpertListable listable) {
        return getService().getExpertList(listable);
    }
    @Override
    public Observable<DRecommendListEntity> getDRecommendList(DRecommendListable listable) {
        return getService().getDRecommendList(listable);
    }

    @Override
    public Observable<DynamicListEntity> getDynamicList(DynamicListable listable) {
        return getService().getDynamicList(listable);
    }
    @Override
    public Observable<ImageUploadResultEntity> uploadImageOld(ImageUploadEditor editor) {
        return getService().uploadImageOld(editor);
    }
    @Override
    public Observable<List<UpdateNotifyEntity>> getUpdateInfo(UpdateEditor updateEditor) {
        return getService().getUpdateInfo(updateEditor);
    }

    @Override
    public Observable<List<GeneralEntitiy>> getGeneralInfo(GeneralEditor generalEditor) {
        return getService().getGeneralInfo(generalEditor);
    }

    @Override
    public Observable<Response> postData(PostEditor postEditor) {
        return getService().postData(postEditor);
    }

}
