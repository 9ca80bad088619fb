/*
 * Implements the general repository by forwarding each request to a net or cache data store taken
 * from the base class and turning the returned entities into domain models with an injected
 * mapper, so callers get Rx Observables of models. Most methods are a single call followed by a
 * map; history, places and location go to the cache store, while delete, postComment, postData,
 * operateHistory and requestLocation pass the store's result through as is. getVideoAdLoadList
 * also keeps a JSON copy of the ad list and per-ad state flags in shared preferences in step with
 * the fresh list, starting downloads for new ads and deleting files of dropped ones.
 * postCommentPic uploads several images and merges the returned URLs into one comma-separated
 * response.
 */
package com.caltarel.meishi.data.respository;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.caltarel.meishi.common.MeiShiJ;
import com.caltarel.meishi.common.sharedpreference.GeneralSharePreference;
import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.data.em.general.BannerListEntityMapper;
import com.caltarel.meishi.data.em.general.CategoryEntityMapper;
import com.caltarel.meishi.data.em.general.DRecommendListEntityMapper;
import com.caltarel.meishi.data.em.general.DynamicListEntityMapper;
import com.caltarel.meishi.data.em.general.GeneralEntityMapper;
import com.caltarel.meishi.data.em.general.GoodsRecommendListEntityMapper;
import com.caltarel.meishi.data.em.general.HallOfFameListEntityMapper;
import com.caltarel.meishi.data.em.general.HomeChallengeEntityMapper;
import com.caltarel.meishi.data.em.general.ImageUploadResultEntityMapper;
import com.caltarel.meishi.data.em.general.MainMealsListEntityMapper;
import com.caltarel.meishi.data.em.general.MainRecommendEntityMapper;
import com.caltarel.meishi.data.em.general.MainTalentTopEntityMapper;
import com.caltarel.meishi.data.em.general.PlaceEntityMapper;
import com.caltarel.meishi.data.em.general.RecipeRecommendListEntityMapper;
import com.caltarel.meishi.data.em.general.SearchEntityMapper;
import com.caltarel.meishi.data.em.general.StoreTabEntityMapper;
import com.caltarel.meishi.data.em.general.UpdateNotifyEntityMapper;
import com.caltarel.meishi.data.em.general.VideoAdLoadEntityMapper;
import com.caltarel.meishi.data.em.general.VideoAdShowEntityMapper;
import com.caltarel.meishi.data.em.general.VideoListEntityMapper;
import com.caltarel.meishi.data.em.general.WeatherEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleListEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskListEntityMapper;
import com.caltarel.meishi.data.entity.general.VideoAdLoadEntity;
import com.caltarel.meishi.data.store.general.GeneralDataStoreFactory;
import com.caltarel.meishi.data.store.general.IGeneralDataStore;
import com.caltarel.meishi.data.utils.SplashAdUtils;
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
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * IGeneralRepository 接口实现
 *
 * @className GeneralRepositoryImpl
 * @packageName com.caltarel.meishi.data.respository
 */
@Singleton
public class GeneralRepositoryImpl extends RepositoryImpl<IGeneralDataStore, GeneralDataStoreFactory> implements IGeneralRepository {

    /**
     * Converts the upload entity returned by uploadImageOld into an ImageUploadResultModel.
     */
    private ImageUploadResultEntityMapper imageUploadMapper;

    private ThreadExecutor threadExecutor;

    /**
     * Used only by getPlaceList, whose data comes from the cache store rather than the network.
     */
    private PlaceEntityMapper placeMapper;

    private RecipeRecommendListEntityMapper recipeRecommendListEntityMapper;

    private GoodsRecommendListEntityMapper goodsRecommendListEntityMapper;

    private CategoryEntityMapper cMapper;

    private SearchEntityMapper sMapper;

    private BannerListEntityMapper bannerMapper;

    private MainRecommendEntityMapper recommendMapper;

    /**
     * Each mapper field below serves exactly one repository method, which applies its transformTo
     * to the store's emission.
     */
    private final MainMealsListEntityMapper mealsMapper;

    private final WeatherEntityMapper weatherMapper;

    private StoreTabEntityMapper storeTabMapper;

    private VideoListEntityMapper mVEMapper;

    private TalentArticleListEntityMapper mELMapper;

    private final TalentTaskListEntityMapper talentTaskListEntityMapper;

    private MainTalentTopEntityMapper talentTopEntityMapper;

    private DRecommendListEntityMapper mRLMapper;

    private UpdateNotifyEntityMapper mUpdateInfoEntityMapper;


    private GeneralEntityMapper mGeneralEntityMapper;


    private DynamicListEntityMapper mDynamicListEntityMapper;

    private HallOfFameListEntityMapper hallOfFameListEntityMapper;

    private HomeChallengeEntityMapper homeChallengeEntityMapper;

    /**
     * Despite its name this holds the VideoAdLoadEntityMapper; getVideoAdLoadList uses it after
     * the preference sync to produce the returned models.
     */
    private VideoAdLoadEntityMapper videoAdLoadModel;

    private VideoAdShowEntityMapper videoAdShowEntityMapper;

    /**
     * Dagger builds this singleton and supplies the data store factory plus one mapper per
     * endpoint; everything is stored once here, so methods stay free of per-call setup.
     */
    @Inject
    GeneralRepositoryImpl(GeneralDataStoreFactory dataStoreFactory,
                          ThreadExecutor threadExecutor,
                          PlaceEntityMapper placeMapper,
                          RecipeRecommendListEntityMapper recipeRecommendListEntityMapper,
                          GoodsRecommendListEntityMapper goodsRecommendListEntityMapper,
                          CategoryEntityMapper cMapper,
                          SearchEntityMapper sMapper,
                          BannerListEntityMapper bannerEntityMapper,
                          MainRecommendEntityMapper recommendEntityMapper,
                          MainMealsListEntityMapper mealsMapper,
                          WeatherEntityMapper weatherEntityMapper,
                          StoreTabEntityMapper storeTabEntityMapper,
                          VideoListEntityMapper videoListEntityMapper,
                          TalentTaskListEntityMapper talentTaskListEntityMapper,
                          MainTalentTopEntityMapper talentTopEntityMapper,
                          TalentArticleListEntityMapper eLMapper,
                          DRecommendListEntityMapper rLMapper,
                          ImageUploadResultEntityMapper imageUploadMapper,
                          UpdateNotifyEntityMapper updateInfoEntityMapper,
                          GeneralEntityMapper generalEntityMapper,
                          DynamicListEntityMapper dynamicListEntityMapper,
                          HallOfFameListEntityMapper hallOfFameListEntityMapper, HomeChallengeEntityMapper homeChallengeEntityMapper, VideoAdLoadEntityMapper videoAdLoadModel, VideoAdShowEntityMapper videoAdShowEntityMapper) {
        // The base class keeps the factory and serves getNetDataStore and getCacheDataStore, so it
        // must be set up before any method can be called.
        super(dataStoreFactory);
        this.videoAdShowEntityMapper = videoAdShowEntityMapper;
        this.videoAdLoadModel = videoAdLoadModel;
        this.homeChallengeEntityMapper = homeChallengeEntityMapper;
        this.hallOfFameListEntityMapper = hallOfFameListEntityMapper;
        this.threadExecutor = threadExecutor;
        this.placeMapper = placeMapper;
        this.recipeRecommendListEntityMapper = recipeRecommendListEntityMapper;
        this.goodsRecommendListEntityMapper = goodsRecommendListEntityMapper;
        this.cMapper = cMapper;
        this.sMapper = sMapper;
        this.bannerMapper = bannerEntityMapper;
        recommendMapper = recommendEntityMapper;
        this.mealsMapper = mealsMapper;
        this.weatherMapper = weatherEntityMapper;
        this.storeTabMapper = storeTabEntityMapper;
        mVEMapper = videoListEntityMapper;
        mELMapper = eLMapper;
        this.talentTaskListEntityMapper = talentTaskListEntityMapper;
        this.talentTopEntityMapper = talentTopEntityMapper;
        mRLMapper = rLMapper;
        this.imageUploadMapper = imageUploadMapper;
        mUpdateInfoEntityMapper = updateInfoEntityMapper;
        mGeneralEntityMapper = generalEntityMapper;
        mDynamicListEntityMapper = dynamicListEntityMapper;
    }



    /**
     * Fetches the ad list to preload and, as a side effect inside map, updates the saved copy
     * under "load_ad_data" and the per-ad "load_ad_data_state"+id flags. Because this runs in map,
     * it runs once per emission of the network observable, on whatever thread that observable
     * delivers on.
     */
    @Override
    public Observable<List<VideoAdLoadModel>> getVideoAdLoadList(VideoAdEditor videoAdEditor) {
        return getNetDataStore()
                .getVideoAdLoadList(videoAdEditor).map(videoAdLoadEntities -> {
                    // A null or empty network list skips all preference and file work and goes
                    // straight to the mapper, so the saved list and any files on disk stay as they
                    // were.
                    if(videoAdLoadEntities != null && videoAdLoadEntities.size() > 0){
                        // The stored value is the JSON of the list saved on an earlier call; null
                        // or empty means nothing has been saved yet and the else branch further
                        // down takes over.
                        String value = GeneralSharePreference.getInstance().getValue("load_ad_data");
                        if(value != null && !value.equals("")){
                            // A saved string that parses to a null or empty list is handled like a
                            // first run: the whole network list is saved and every ad is reset and
                            // considered for download.
                            List<VideoAdLoadEntity> cachedAdLoadEntities = JsonParser.parseArray(value, VideoAdLoadEntity.class);
                            if(cachedAdLoadEntities != null && cachedAdLoadEntities.size() > 0){
                                // Only ids are compared, so an ad whose id is unchanged counts as
                                // the same ad even if its url or type differ, and it is neither
                                // re-downloaded nor reset.
                                List<String> listNet = new ArrayList<>();
                                List<String> listThis  = new ArrayList<>();
                                for(int i = 0; i < videoAdLoadEntities.size(); i++){
                                    listNet.add(videoAdLoadEntities.get(i).getId());
                                }
                                for(int i = 0; i < cachedAdLoadEntities.size();i++){
                                    listThis.add(cachedAdLoadEntities.get(i).getId());
                                }


                                // Example: network ids [A,B], saved ids [B,C]. A is missing from
                                // the saved list, so this loop resets A's state, saves the new
                                // list and may download A; B appears in both and is left alone.
                                for(int i = 0; i < listNet.size(); i++){
                                    if(!listThis.contains(listNet.get(i))){
                                        // The state flag for a newly seen ad starts at 0 before
                                        // its download is requested.
                                        GeneralSharePreference.getInstance().saveIntValue("load_ad_data_state" + videoAdLoadEntities.get(i).getId(), 0);
                                        GeneralSharePreference.getInstance().saveValue("load_ad_data",
                                                JsonParser.toJson(videoAdLoadEntities));
                                        // An ad is downloaded when its isDownWifi is "1" and the
                                        // device is on Wi-Fi, or when it is "0"; null or any other
                                        // value skips the download, and a "1" ad on mobile data is
                                        // not downloaded on this call.
                                        if((videoAdLoadEntities.get(i).getIsDownWifi() != null && videoAdLoadEntities.get(i).getIsDownWifi().equals("1") && MeiShiJ.getInstance().isWifi()) || "0".equals(videoAdLoadEntities.get(i).getIsDownWifi())){
                                            // The download observable is created by the net store
                                            // from the ad's url and handed to SplashAdUtils
                                            // together with the id and type.
                                            SplashAdUtils.DownloadLoadAdList(getNetDataStore().downloadVideoAdList(videoAdLoadEntities.get(i).getUrl()), videoAdLoadEntities.get(i).getId(), videoAdLoadEntities.get(i).getType());
                                        }
                                    }
                                }

                                // Indexes listThis together with cachedAdLoadEntities, which is
                                // valid because both come from the cached list in the same order.
                                for(int i = 0; i < listThis.size(); i++){
                                    // Continuing the example, C is saved but no longer returned,
                                    // so its state is reset and its file loadAdC plus the
                                    // extension from getDataType is deleted from the app's file
                                    // path.
                                    if(!listNet.contains(listThis.get(i))){
                                        GeneralSharePreference.getInstance().saveIntValue("load_ad_data_state" + cachedAdLoadEntities.get(i).getId(), 0);
                                        GeneralSharePreference.getInstance().saveValue("load_ad_data",
                                                JsonParser.toJson(videoAdLoadEntities));

                                        // Without a type no file extension can be built, so no
                                        // file is looked up or deleted for that ad.
                                        if(cachedAdLoadEntities.get(i).getType() != null && !cachedAdLoadEntities.get(i).getType().equals("")){
                                            File file = new File(MeiShiJ.getInstance().getFilePath() + "/loadAd" + cachedAdLoadEntities.get(i).getId() + SplashAdUtils.getDataType(cachedAdLoadEntities.get(i).getType()));
                                            if(file.exists()){
                                                file.delete();
                                            }
                                        }
                                    }
                                }


                            }else{
                                // Rewriting the whole list and resetting every id here means a
                                // corrupted or empty saved copy leads to every current ad being
                                // downloaded again if its Wi-Fi rule allows.
                                GeneralSharePreference.getInstance().saveValue("load_ad_data",
                                        JsonParser.toJson(videoAdLoadEntities));
                                for(int i = 0; i < videoAdLoadEntities.size();i++){
                                    String url = videoAdLoadEntities.get(i).getUrl();
                                    String id = videoAdLoadEntities.get(i).getId();
                                    GeneralSharePreference.getInstance().saveIntValue("load_ad_data_state" + videoAdLoadEntities.get(i).getId(), 0);
                                    if((videoAdLoadEntities.get(i).getIsDownWifi() != null && videoAdLoadEntities.get(i).getIsDownWifi().equals("1") && MeiShiJ.getInstance().isWifi()) || "0".equals(videoAdLoadEntities.get(i).getIsDownWifi())){
                                        SplashAdUtils.DownloadLoadAdList(getNetDataStore().downloadVideoAdList(url), id, videoAdLoadEntities.get(i).getType());
                                    }
                                }
                            }
                        }else{
                            // First run with nothing saved: the network list becomes the saved
                            // copy and each ad is reset to state 0 and downloaded under the same
                            // Wi-Fi rule as above.
                            GeneralSharePreference.getInstance().saveValue("load_ad_data",
                                    JsonParser.toJson(videoAdLoadEntities));
                            for(int i = 0; i < videoAdLoadEntities.size(); i++){
                                GeneralSharePreference.getInstance().saveIntValue("load_ad_data_state" + videoAdLoadEntities.get(i).getId(), 0);
                                String url = videoAdLoadEntities.get(i).getUrl();
                                String id = videoAdLoadEntities.get(i).getId();
                                if((videoAdLoadEntities.get(i).getIsDownWifi() != null && videoAdLoadEntities.get(i).getIsDownWifi().equals("1") && MeiShiJ.getInstance().isWifi()) || "0".equals(videoAdLoadEntities.get(i).getIsDownWifi())){
                                    SplashAdUtils.DownloadLoadAdList(getNetDataStore().downloadVideoAdList(url), id, videoAdLoadEntities.get(i).getType());
                                }
                            }

                        }




                    }
                    // The mapping happens in every branch, including the skipped one, so the
                    // caller always receives the network list converted to models.
                    return videoAdLoadModel.transformTo(videoAdLoadEntities);
                });
    }

    /**
     * Plain network fetch; the ad list to show is converted without touching preferences.
     */
    @Override
    public Observable<List<VideoAdShowModel>> getVideoAdShowList(VideoAdEditor videoAdEditor) {
        return getNetDataStore()
                .getVideoShowList(videoAdEditor).map(videoAdShowEntityMapper::transformTo);
    }

    @Override
    public Observable<List<HomeChallengeModel>> getHomeChallengeList(HomeChallengeEditor model) {
        return getNetDataStore()
                .getHomeChallengeList(model).map(homeChallengeEntityMapper::transformTo);
    }

    @Override
    public Observable<HallOfFameListModel> getHallOfFameList(HallOfFameable model) {
        return getNetDataStore()
                .getHallOfFameList(model).map(hallOfFameListEntityMapper::transformTo);
    }

    /**
     * History search terms are handled by the cache store and returned as raw strings with no
     * mapper.
     */
    @Override
    public Observable<List<String>> operateHistory(HistorySearch history) {
        return getCacheDataStore().operateHistory(history);
    }

    /**
     * Places come from the cache store, not the network, and are converted with placeMapper.
     */
    @Override
    public Observable<List<PlaceModel>> getPlaceList() {
        return getCacheDataStore().getPlaceList().map(placeMapper::transformTo);
    }

    /**
     * Location is taken from the cache store and returned without conversion.
     */
    @Override
    public Observable<Location> requestLocation() {
        return getCacheDataStore().requestLocation();
    }

    /**
     * Uploads each image separately and emits a single ImageResponse once all of them succeed; the
     * image URLs are joined with commas in the order their upload results arrive, not necessarily
     * argument order.
     */
    @Override
    public Observable<ImageResponse> postCommentPic(ImageRequest... entities) {

        // One-element arrays let the lambdas below change the remaining count and the merged
        // string, since captured locals must be effectively final.
        int[] index = {entities.length};
        // Starts empty so the first URL is taken as is and later ones are appended after a comma.
        String[] mergeImgUrl = {""};

        // Each ImageRequest's file goes up as a multipart/form-data body together with its post
        // type, which also decides how the reply is read.
        return Observable.create(sb -> Observable.from(entities).subscribe(iq -> getNetDataStore().postCommentPic(
                RequestBody.create(MediaType.parse("multipart/form-data"), iq.getImageFile())
                , iq.getPostImgType()).subscribe(s -> {

            // The store's reply is a JSON string whose layout depends on the image type.
            JSONObject j = JSON.parseObject(s);
            String img = null;
            // STORE replies carry the URL inside an imgs_news object under "image"; RECIPE replies
            // carry it directly under "img_0". A missing value sends NullPointerException("error")
            // to the subscriber and stops processing that reply.
            switch (iq.getPostImgType()) {
                case STORE:
                    JSONObject imgStr = j.getJSONObject("imgs_news");
                    if (imgStr == null) {
                        sb.onError(new NullPointerException("error"));
                        return;
                    }
                    img = imgStr.getString("image");
                    break;
                case RECIPE:
                    img = j.getString("img_0");
                    if (img == null) {
                        sb.onError(new NullPointerException("error"));
                        return;
                    }
                    break;
            }

            // Example: two uploads returning "a.jpg" then "b.jpg" give "a.jpg" after the first and
            // "a.jpg,b.jpg" after the second.
            mergeImgUrl[0] = TextUtils.isEmpty(mergeImgUrl[0]) ? img : mergeImgUrl[0] + "," + img;
            // The counter starts at the number of images and drops once per successful reply, so
            // the result is emitted and completed only when the last one arrives. With no images
            // it starts at 0, is never decremented, and nothing is emitted.
            if (--index[0] == 0) {

                ImageResponse image = new ImageResponse();
                image.setImageUrl(mergeImgUrl[0]);
                sb.onNext(image);
                sb.onCompleted();
            }
        }, sb::onError)));

    }

    /**
     * Posts the comment through the net store and returns its Response unchanged.
     */
    @Override
    public Observable<Response> postComment(PostCommentEditor model) {
        return getNetDataStore()
                .postComment(model);
    }

    /**
     * Network fetch of recommended recipes mapped to a list model.
     */
    @Override
    public Observable<RecipeRecommendListModel> getRecipeRecommendList(RecipeRecommendEditor model) {
        return getNetDataStore()
                .getRecipeRecommendList(model).map(recipeRecommendListEntityMapper::transformTo);
    }

    @Override
    public Observable<GoodsRecommendListModel> getGoodsRecommendList(GoodsRecommendEditor model) {
        return getNetDataStore()
                .getGoodsRecommendList(model).map(goodsRecommendListEntityMapper::transformTo);
    }

    /**
     * Categories come from the network and are mapped to a flat list of models.
     */
    @Override
    public Observable<List<CategoryModel>> getCategories() {
        return getNetDataStore()
                .getCategories().map(cMapper::transformTo);
    }

    @Override
    public Observable<List<SearchModel>> getSearchResult(SearchEditor searchEditor) {
        return getNetDataStore()
                .getSearchResult(searchEditor).map(sMapper::transformTo);
    }

    /**
     * The banner editor's parameters go to the net store; the reply is mapped into one
     * BannerListModel.
     */
    @Override
    public Observable<BannerListModel> getBanner(BannerEditor editor) {
        return getNetDataStore()
                .getBanner(editor).map(bannerMapper::transformTo);
    }

    @Override
    public Observable<MainRecommendModel> getMainRecommend() {
        return getNetDataStore()
                .getMainRecommend().map(recommendMapper::transformTo);
    }

    @Override
    public Observable<List<MainMealsListModel>> getMainMeals() {
        return getNetDataStore()
                .getMainMeals().map(mealsMapper::transformTo);
    }


    /**
     * Both talent calls take a Listable editor for paging and map the network result to their own
     * model.
     */
    @Override
    public Observable<TalentTaskListModel> getMainTalentTaskList(Listable editor) {
        return getNetDataStore()
                .getMainTalentTaskList(editor).map(talentTaskListEntityMapper::transformTo);
    }

    @Override
    public Observable<MainTalentTopModel> getMainTalentTop(Listable editor) {
        return getNetDataStore()
                .getMainTalentTop(editor).map(talentTopEntityMapper::transformTo);
    }

    /**
     * Weather comes from the network with no request parameters.
     */
    @Override
    public Observable<WeatherModel> getMainWeather() {
        return getNetDataStore()
                .getMainWeather().map(weatherMapper::transformTo);
    }


    @Override
    public Observable<List<StoreTabModel>> getStoreTabList() {
        return getNetDataStore()
                .getStoreTabList().map(storeTabMapper::transformTo);
    }

    /**
     * Returns the net store's delete reply as a raw string, with no mapper.
     */
    @Override
    public Observable<String> delete(DeleteEditor deleteEditor) {
        return getNetDataStore().delete(deleteEditor);
    }

    /**
     * Video, expert, recommendation and dynamic lists each take their own listable editor and map
     * the network page into a list model.
     */
    @Override
    public Observable<VideoListModel> getVideoList(VideoListable videoListable) {
        return getNetDataStore().getVideoList(videoListable).map(mVEMapper::transformTo);
    }

    @Override
    public Observable<TalentArticleListModel> getExpertList(ExpertListable expertListable) {
        return getNetDataStore().getExpertList(expertListable).map(mELMapper::transformTo);
    }

    @Override
    public Observable<DRecommendListModel> getDRecommendList(DRecommendListable dRecommendListable) {
        return getNetDataStore().getDRecommendList(dRecommendListable).map(mRLMapper::transformTo);
    }

    @Override
    public Observable<DynamicListModel> getDynamicList(DynamicListable dynamicListable) {
        return getNetDataStore().getDynamicList(dynamicListable).map(mDynamicListEntityMapper::transformTo);
    }

    /**
     * Uploads through the net store and maps the upload entity with imageUploadMapper.
     */
    @Override
    public Observable<ImageUploadResultModel> uploadImageOld(ImageUploadEditor editor) {
        return getNetDataStore().uploadImageOld(editor).map(imageUploadMapper::transformTo);
    }

    /**
     * Update notices come back as a list, each mapped to an UpdateNotifyModel.
     */
    @Override
    public Observable<List<UpdateNotifyModel>> getUpdateInfo(UpdateEditor editor) {
        return getNetDataStore().getUpdateInfo(editor).map(mUpdateInfoEntityMapper::transformTo);
    }

    @Override
    public Observable<List<GeneralModel>> getGeneralInfo(GeneralEditor editor) {
        return getNetDataStore().getGeneralInfo(editor).map(mGeneralEntityMapper::transformTo);
    }

    /**
     * Posts the editor's data through the net store and passes the Response through unchanged.
     */
    @Override
    public Observable<Response> postData(PostEditor editor) {
        return getNetDataStore().postData(editor);
    }

}
