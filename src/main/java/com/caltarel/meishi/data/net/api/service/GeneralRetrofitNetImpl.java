/*
 * Turns the app's request objects into calls on Retrofit service interfaces for the general,
 * non-recipe-specific network layer. Each method reads the fields it needs from its editor or
 * listable argument and passes them as separate arguments to one of the service accessors
 * inherited from BaseRetrofitNetImpl: getService, getService2, getService3, getListService or
 * getDownloadService. Methods that take a type enum use a switch to send each case to its own
 * endpoint. Most methods return the service's Observable or Call without subscribing to it.
 * uploadImageOld instead wraps a synchronous helper call in Observable.create, so its work runs
 * only when it is subscribed.
 */
package com.caltarel.meishi.data.net.api.service;

import android.text.TextUtils;

import com.caltarel.meishi.base.MD5;
import com.caltarel.meishi.common.utils.JsonParser;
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
import com.caltarel.meishi.data.net.api.aidl.IGeneralRetrofit;
import com.caltarel.meishi.data.net.general.IGeneralNet;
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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;

/**
 * IGeneralRetrofit is the service type given to the base class, so the inherited service accessors
 * hand back its endpoint methods.
 */
public class GeneralRetrofitNetImpl extends BaseRetrofitNetImpl<IGeneralRetrofit> implements IGeneralNet {

    /**
     * The constructor is empty and marked for injection, so GeneralRetrofitNetImpl_Factory builds
     * it with new and then fills any injected members through its members injector.
     */
    @Inject
    GeneralRetrofitNetImpl() {
    }

    /**
     * Goes through the download service rather than getService and returns an unexecuted
     * Call<ResponseBody>, which the caller must execute or enqueue itself.
     */
    @Override
    public Call<ResponseBody> downloadVideoAdList(String url) {
        return getDownloadService().downloadVideoAdList(url);
    }

    /**
     * All fifteen VideoAdEditor fields are passed by position, so their order here must match the
     * parameter order the service method declares.
     */
    @Override
    public Observable<List<VideoAdShowEntity>> getVideoShowList(VideoAdEditor videoAdEditor) {
        return getService().getVideoAdShowList(videoAdEditor.getLat(), videoAdEditor.getLon(),
                videoAdEditor.getW(), videoAdEditor.getH(), videoAdEditor.getChannel(),
                videoAdEditor.getPmodel(), videoAdEditor.getVersionTag(), videoAdEditor.getConn(),
                videoAdEditor.getCarrier(), videoAdEditor.getOs(), videoAdEditor.getOsv(),
                videoAdEditor.getImei(), videoAdEditor.getAid(), videoAdEditor.getDevice(),
                videoAdEditor.getUa());
    }

    /**
     * Sends the same fifteen positional arguments as getVideoShowList to a different endpoint, so
     * a field added to one of these methods needs the same change in the other.
     */
    @Override
    public Observable<List<VideoAdLoadEntity>> getVideoAdLoadList(VideoAdEditor videoAdEditor) {
        return getService().getVideoAdLoadList(videoAdEditor.getLat(), videoAdEditor.getLon(),
                videoAdEditor.getW(), videoAdEditor.getH(), videoAdEditor.getChannel(),
                videoAdEditor.getPmodel(), videoAdEditor.getVersionTag(), videoAdEditor.getConn(),
                videoAdEditor.getCarrier(), videoAdEditor.getOs(), videoAdEditor.getOsv(),
                videoAdEditor.getImei(), videoAdEditor.getAid(), videoAdEditor.getDevice(),
                videoAdEditor.getUa());
    }

    @Override
    public Observable<List<HomeChallengeEntity>> getHomeChallengeList(HomeChallengeEditor challengeEditor) {
        return getService().getHomeChallenge(challengeEditor.getType());
    }

    @Override
    public Observable<HallOfFameListEntity> getHallOfFameList(HallOfFameable hallOfFameable) {
        return getService().getHallOfFameList(hallOfFameable.getPage());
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
     * Store images are posted through getService and recipe images through getService3; any other
     * PostImgType gets null instead of an Observable.
     */
    @Override
    public Observable<String> postCommentPic(RequestBody body, ImageRequest.PostImgType imgType) {
        if (imgType == ImageRequest.PostImgType.STORE) {
            return getService().postStoreCommentPic(body);
        } else if (imgType == ImageRequest.PostImgType.RECIPE) {
            return getService3().postRecipeCommentPic(body);
        }
        return null;
    }

    /**
     * The local Observable is raw because the endpoints behind the cases return different element
     * types, and the result is handed back unchecked as Observable<Response>. Any comment type
     * without a case below leaves it null, and null is returned.
     */
    @Override
    public Observable<Response> postComment(PostCommentEditor commentEditor) {
        Observable observable = null;
        switch (commentEditor.getCommentType()) {
            case Default_Comment:
                // getId is the target of the comment, and getOrderId ties a store comment to an
                // order.
                observable = getService().postStoreComment(commentEditor.getType(), commentEditor.getId(), commentEditor.getComment(), commentEditor.getImgs(), commentEditor.getOrderId());
                break;

            case Praise_Comment:
                observable = getService().postStoreCommentPraise(commentEditor.getId(), commentEditor.getType());
                break;

            case Kitchen_Answer:
                observable = getService().postKitchenAnswer(commentEditor.getId(), commentEditor.getContent(), commentEditor.getImgs());
                break;

            case Kitchen_Question:
                observable = getService().postKitchenQuestion(commentEditor.getId(), commentEditor.getStepId(), commentEditor.getTitle(), commentEditor.getContent(), commentEditor.getType());
                break;

            case Kitchen_Useful_Answer:
                observable = getService().postKitchenIfAnswerUseful(commentEditor.getId(), commentEditor.getType());
                break;

            case Recipe_Search_Is_Favor:
                observable = getService().postRecipeSearchIsFavor(commentEditor.getType(), commentEditor.getContent());
                break;

            case Talent_Article:
                observable = getService().postTalentArticleComment(commentEditor.getId(), commentEditor.getContentId(), commentEditor.getContent(), commentEditor.getType());
                break;

            case Talent_Article_Praise:
                observable = getService().postTalentArticlePraise(commentEditor.getId());
                break;

            case Talent_Article_Collection:
                observable = getService().postTalentArticleCollection(commentEditor.getId(), commentEditor.getType());
                break;

            case Recipe_Comment_Reply:
                observable = getService().postRecipeCommentReply(commentEditor.getId(), commentEditor.getContentId(), commentEditor.getContent());
                break;
            case Subject_Comment:
                observable = getService().postSubjectComment(commentEditor.getId(), commentEditor.getContent());
                break;
            // signature sent with the phone number: md5(secret + md5("mobile" + phone))
            case Send_Verify_Code:
                // Here getId carries the phone number, both as the request value and inside the
                // signature. The same signature expression is repeated for
                // Send_Register_Verify_Code, so both must change together.
                observable = getService().sendPhoneVerifyCode(commentEditor.getId(), MD5.toMd5(("YOUR_APP_SECRET" + MD5.toMd5(("mobile" + commentEditor.getId()).getBytes())).getBytes()).trim());
                break;
            case Send_Register_Verify_Code:
                observable = getService().sendPhoneRegisterVerifyCode(commentEditor.getId(), MD5.toMd5(("YOUR_APP_SECRET" + MD5.toMd5(("mobile" + commentEditor.getId()).getBytes())).getBytes()).trim());
                break;
            case Verify_Pone_Verify_Code:
                // Checking a code sends the phone number from getId with the code the user
                // entered, taken from getContent.
                observable = getService().verifyPhoneVerifyCode(commentEditor.getId(), commentEditor.getContent());
                break;
            case Set_Default_Address:
                observable = getService().setDefaultAddress(commentEditor.getId());
                break;
            case Delete_My_Article:
                observable = getService().deleteMyArticle(commentEditor.getId());
                break;
            case Delete_My_Recipe:
                // Recipe and work deletion both send the fixed action string "del" with the id.
                // Recipe deletion also sends a fixed first argument.
                observable = getService().deleteMyRecipe("", commentEditor.getId(), "del");
                break;
            case Delete_My_Work:
                observable = getService().deleteMyWork(commentEditor.getId(), "del");
                break;
        }
        return observable;
    }

    @Override
    public Observable<RecipeRecommendListEntity> getRecipeRecommendList(RecipeRecommendEditor recipeRecommendEditor) {
        // Recipe, goods and banner requests each pass the editor's single getValue and go through
        // getListService instead of getService.
        return getListService().getRecipeRecommendList(recipeRecommendEditor.getValue());
    }

    @Override
    public Observable<GoodsRecommendListEntity> getGoodsRecommendList(GoodsRecommendEditor goodsRecommendEditor) {
        return getListService().getGoodsRecommendList(goodsRecommendEditor.getValue());
    }

    @Override
    public Observable<List<CategoryEntity>> getCategories() {
        return getService().getCategories();
    }

    /**
     * Recipe searches go through getService2, while food material searches use getService. Any
     * other search type returns null.
     */
    @Override
    public Observable<List<SearchEntity>> getSearchResult(SearchEditor searchEditor) {
        Observable<List<SearchEntity>> observable = null;
        switch (searchEditor.getSearchType()) {
            case Recipe:
                observable = getService2().getRecipeSearchResult(searchEditor.getKeyword());
                break;

            case FoodMaterial:
                observable = getService().getFoodMaterialSearchResult(searchEditor.getKeyword());
                break;
        }
        return observable;
    }

    @Override
    public Observable<BannerListEntity> getBanner(BannerEditor bannerEditor) {
        return getListService().getBanner(bannerEditor.getValue());
    }

    @Override
    public Observable<MainRecommendEntity> getMainRecommend() {
        return getService().getMainRecommend();
    }

    @Override
    public Observable<List<MainMealsListEntity>> getMainMeals() {
        return getService().getMainMeals();
    }

    @Override
    public Observable<TalentTaskListEntity> getMainTalentTaskList(Listable listable) {
        // Talent tasks and the talent top list are both paged by page and pageSize from the same
        // Listable.
        return getService().getMainTalentTaskList(listable.getPage(), listable.getPageSize());
    }

    @Override
    public Observable<MainTalentTopEntity> getMainTalentTop(Listable listable) {
        return getService().getMainTalentTop(listable.getPage(), listable.getPageSize());
    }

    @Override
    public Observable<WeatherEntity> getMainWeather() {
        return getService().getMainWeather();
    }

    @Override
    public Observable<List<StoreTabEntity>> getStoreTabList() {
        return getService().getStoreTabList();
    }

    /**
     * Dish deletion chooses its endpoint by service type. Collection deletion also sends getType,
     * and any other service type returns null.
     */
    @Override
    public Observable<String> delete(DeleteEditor deleteEditor) {
        Observable<String> observable = null;
        switch (deleteEditor.getServiceType()) {
            case MY_DISH:
                observable = getService().deleteMyDish(deleteEditor.getId());
                break;

            case COLLECTION_DISH:
                observable = getService().deleteCollectionDish(deleteEditor.getId(), deleteEditor.getType());
                break;
        }
        return observable;
    }

    @Override
    public Observable<VideoListEntity> getVideoList(VideoListable videoListable) {
        return getService().getVideoList(videoListable.getPage(), videoListable.getPageSize());
    }

    @Override
    public Observable<TalentArticleListEntity> getExpertList(ExpertListable talentArticleListable) {
        return getService().getExpertList(talentArticleListable.getPage(), talentArticleListable.getPageSize());
    }

    /**
     * The discover feed is paged without an owner. Every Personal_Center case also passes getId
     * first to choose whose content is listed. Unmatched service types return null.
     */
    @Override
    public Observable<DRecommendListEntity> getDRecommendList(DRecommendListable dRecommendListable) {
        Observable<DRecommendListEntity> observable = null;
        switch (dRecommendListable.getServiceType()) {
            case Discover_Recommend:
                observable = getService().getDRecommendList(dRecommendListable.getPage(), dRecommendListable.getPageSize());
                break;

            case Personal_Center_all:
                observable = getService().getPersonalCenterAllList(dRecommendListable.getId(), dRecommendListable.getPage(), dRecommendListable.getPageSize());
                break;

            case Personal_Center_Recipe:
                observable = getService().getPersonalCenterRecipeList(dRecommendListable.getId(), dRecommendListable.getPage(), dRecommendListable.getPageSize());
                break;

            case Personal_Center_Article:
                observable = getService().getPersonalCenterArticleList(dRecommendListable.getId(), dRecommendListable.getPage(), dRecommendListable.getPageSize());
                break;

            case Personal_Center_Works:
                observable = getService().getPersonalCenterWorksList(dRecommendListable.getId(), dRecommendListable.getPage(), dRecommendListable.getPageSize());
                break;

            case Personal_Center_Topic:
                observable = getService().getPersonalCenterTopicList(dRecommendListable.getId(), dRecommendListable.getPage(), dRecommendListable.getPageSize());
                break;
        }
        return observable;
    }

    @Override
    public Observable<DynamicListEntity> getDynamicList(DynamicListable dynamicListable) {
        return getService().getDynamicList(dynamicListable.getPage(), dynamicListable.getPageSize());
    }

    /**
     * The upload does not start when this method runs. The OnSubscribe body runs on the
     * subscribing thread each time the Observable is subscribed, so subscribing twice uploads
     * twice.
     */
    @Override
    public Observable<ImageUploadResultEntity> uploadImageOld(final ImageUploadEditor editor) {
        return Observable.create(new Observable.OnSubscribe<ImageUploadResultEntity>() {
            @Override
            public void call(Subscriber<? super ImageUploadResultEntity> subscriber) {
                try {
                    // The helper is called synchronously with the editor's url, local path and
                    // params, and its String result is the JSON body.
                    String result = ImageUploadOldHelper.uploadImage(editor.getUrl(), editor.getPath(), editor.getParams());
                    // An empty or null result is reported through onError as a
                    // NullPointerException, so subscribers see a failure instead of an empty
                    // entity.
                    if (TextUtils.isEmpty(result)) {
                        subscriber.onError(new NullPointerException());
                    } else {
                        // The result is parsed into ImageUploadResultEntity before it is emitted.
                        // A parse failure throws into the catch below.
                        subscriber.onNext(JsonParser.parseObject(result, ImageUploadResultEntity.class));
                    }
                } catch (Exception e) {
                    // Every exception, from the upload or from parsing, is printed and then passed
                    // to onError, so no exception escapes call.
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<List<UpdateNotifyEntity>> getUpdateInfo(UpdateEditor editor) {
        // The update check sends the app version, the system version and getAct as separate query
        // values.
        return getService().getUpdateInfo(editor.getAppVersion(), editor.getSystemVersion(), editor.getAct());
    }

    @Override
    public Observable<List<GeneralEntitiy>> getGeneralInfo(GeneralEditor editor) {
        return getService().getGeneralInfo();
    }

    /**
     * POST_SHARE sends only the share type. POST_STATISTICS also sends recipe id, goods id and
     * position. Other service types return null.
     */
    @Override
    public Observable<Response> postData(PostEditor editor) {
        Observable<Response> observable = null;
        switch (editor.getServiceType()) {
            case POST_SHARE:
                observable = getService().postShareData(editor.getType());
                break;
            case POST_STATISTICS:
                observable = getService().postStatistcsData(editor.getRecipeId(), editor.getGoodsId(), editor.getType(), editor.getPosition());
                break;
        }
        return observable;
    }
}
