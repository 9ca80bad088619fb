/*
 * Declares the general data contract behind home-page, search, media, upload, posting and place
 * lookups. Each method returns an rx Observable, and callers receive results by subscribing.
 * Requests are passed as editor or listable objects, while several calls take no argument.
 * Extending IRepository lets implementations be handled through that shared supertype.
 */
package com.caltarel.meishi.domain.respository;

import com.caltarel.meishi.domain.entity.general.BannerEditor;
import com.caltarel.meishi.domain.entity.general.BannerListModel;
import com.caltarel.meishi.domain.entity.general.CategoryModel;
import com.caltarel.meishi.domain.entity.general.DRecommendListModel;
import com.caltarel.meishi.domain.entity.general.DRecommendListable;
import com.caltarel.meishi.domain.entity.general.DeleteEditor;
import com.caltarel.meishi.domain.entity.general.DynamicListModel;
import com.caltarel.meishi.domain.entity.general.DynamicListable;
import com.caltarel.meishi.domain.entity.general.ExpertListable;
import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.general.GeneralModel;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendEditor;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendListModel;
import com.caltarel.meishi.domain.entity.general.HallOfFameListModel;
import com.caltarel.meishi.domain.entity.general.HallOfFameable;
import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.entity.general.HomeChallengeEditor;
import com.caltarel.meishi.domain.entity.general.HomeChallengeModel;
import com.caltarel.meishi.domain.entity.general.ImageRequest;
import com.caltarel.meishi.domain.entity.general.ImageResponse;
import com.caltarel.meishi.domain.entity.general.ImageUploadEditor;
import com.caltarel.meishi.domain.entity.general.ImageUploadResultModel;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.domain.entity.general.MainMealsListModel;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel;
import com.caltarel.meishi.domain.entity.general.MainTalentTopModel;
import com.caltarel.meishi.domain.entity.general.PlaceModel;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.PostEditor;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendEditor;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendListModel;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.domain.entity.general.SearchModel;
import com.caltarel.meishi.domain.entity.general.UpdateEditor;
import com.caltarel.meishi.domain.entity.general.UpdateNotifyModel;
import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.domain.entity.general.VideoAdLoadModel;
import com.caltarel.meishi.domain.entity.general.VideoAdShowModel;
import com.caltarel.meishi.domain.entity.general.VideoListModel;
import com.caltarel.meishi.domain.entity.general.VideoListable;
import com.caltarel.meishi.domain.entity.general.WeatherModel;
import com.caltarel.meishi.domain.entity.store.StoreTabModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleListModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;

import java.util.List;

import rx.Observable;

/**
 * 通用接口
 */

public interface IGeneralRepository extends IRepository {
    /**
     * Takes no input, so the implementation must obtain the location on its own.
     */
    Observable<Location> requestLocation();

    /**
     * Emits a BannerListModel wrapper rather than a bare list, so fields beyond the banners
     * themselves can travel with it.
     */
    Observable<BannerListModel> getBanner(BannerEditor bannerEditor);

    /**
     * No parameters, so every call asks for the whole category list at once.
     */
    Observable<List<CategoryModel>> getCategories();

    /**
     * Takes a GeneralEditor request and emits a list of GeneralModel entries.
     */
    Observable<List<GeneralModel>> getGeneralInfo(GeneralEditor editor);

    Observable<MainRecommendModel> getMainRecommend();

    /**
     * Recipe recommendations and goods recommendations use separate editor and result types, so
     * each is requested on its own.
     */
    Observable<RecipeRecommendListModel> getRecipeRecommendList(RecipeRecommendEditor editable);

    Observable<GoodsRecommendListModel> getGoodsRecommendList(GoodsRecommendEditor editable);

    /**
     * Takes no argument and emits a plain list of MainMealsListModel entries.
     */
    Observable<List<MainMealsListModel>> getMainMeals();

    /**
     * Takes the shared Listable request type, the same one getMainTalentTaskList uses.
     */
    Observable<MainTalentTopModel> getMainTalentTop(Listable listable);

    /**
     * Emits TalentTaskListModel, the same type TalentUserTaskListUseCase receives from the talent
     * repository, so both task lists share one model.
     */
    Observable<TalentTaskListModel> getMainTalentTaskList(Listable listable);

    /**
     * The request type is ExpertListable, but the result is a TalentArticleListModel from the
     * talent entity package.
     */
    Observable<TalentArticleListModel> getExpertList(ExpertListable listable);

    /**
     * Uses its own listable and result types instead of the generic Listable.
     */
    Observable<DRecommendListModel> getDRecommendList(DRecommendListable listable);

    /*************** search ***************/
    Observable<List<SearchModel>> getSearchResult(SearchEditor editor);


    /**
     * Takes a HistorySearch and emits the history as plain strings rather than model objects.
     */
    Observable<List<String>> operateHistory(HistorySearch historySearch);

    /**
     * Video lists are requested through a dedicated VideoListable rather than the generic
     * Listable.
     */
    Observable<VideoListModel> getVideoList(VideoListable listable);

    /**
     * Accepts any number of image requests, including none, yet emits a single ImageResponse for
     * the whole batch.
     */
    Observable<ImageResponse> postCommentPic(ImageRequest... imageRequests);

    /**
     * Posting a comment and posting general data both end in the generic Response type.
     */
    Observable<Response> postComment(PostCommentEditor editor);

    Observable<Response> postData(PostEditor editor);

    /**
     * Takes no argument and emits the list of store tabs.
     */
    Observable<List<StoreTabModel>> getStoreTabList();

    /**
     * The only deletion call here, and it emits a String rather than the Response type most write
     * calls return.
     */
    Observable<String> delete(DeleteEditor editor);

    /**
     * Dynamic and hall-of-fame lists each have their own request and result types.
     */
    Observable<DynamicListModel> getDynamicList(DynamicListable listable);

    Observable<HallOfFameListModel> getHallOfFameList(HallOfFameable listable);


    /**
     * Emits a list of update notices, so one request can return several entries.
     */
    Observable<List<UpdateNotifyModel>> getUpdateInfo(UpdateEditor updateEditor);


    /**
     * Image upload that takes an ImageUploadEditor and emits an ImageUploadResultModel, separate
     * from the postCommentPic batch path.
     */
    Observable<ImageUploadResultModel> uploadImageOld(ImageUploadEditor imageUploadEditor);


    /**
     * Takes no argument and emits the whole place list.
     */
    Observable<List<PlaceModel>> getPlaceList();


    /**
     * Shares the VideoAdEditor request with getVideoAdShowList. The two differ only in result
     * type, load models here and show models there.
     */
    Observable<List<VideoAdLoadModel>> getVideoAdLoadList(VideoAdEditor editor);

    /**
     * Takes no argument; the result is a single WeatherModel.
     */
    Observable<WeatherModel> getMainWeather();

    /**
     * Takes a HomeChallengeEditor and emits a list of HomeChallengeModel entries.
     */
    Observable<List<HomeChallengeModel>> getHomeChallengeList(HomeChallengeEditor editor);

    /**
     * Counterpart of getVideoAdLoadList for the same editor, emitting VideoAdShowModel entries.
     */
    Observable<List<VideoAdShowModel>> getVideoAdShowList(VideoAdEditor editor);
}
