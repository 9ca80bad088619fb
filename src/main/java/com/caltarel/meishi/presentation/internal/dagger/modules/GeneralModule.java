/*
 * Registers the general-purpose use cases with Dagger, each keyed by a @Named qualifier plus its
 * UseCase<input, output> type, so callers can inject them by interface. Most providers build the
 * use case directly from the injected IGeneralRepository, ThreadExecutor and PostExecutionThread.
 * The last five instead receive a use case Dagger has already built and only re-expose it under
 * the qualified UseCase type. The module holds no fields and no method carries a scope annotation,
 * so the providers that call new return a fresh instance for every injection request.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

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
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.general.BannerUseCase;
import com.caltarel.meishi.domain.interactor.general.CategoryUseCase;
import com.caltarel.meishi.domain.interactor.general.DRecommendListUseCase;
import com.caltarel.meishi.domain.interactor.general.DeleteUseCase;
import com.caltarel.meishi.domain.interactor.general.DynamicListUseCase;
import com.caltarel.meishi.domain.interactor.general.ExpertListUseCase;
import com.caltarel.meishi.domain.interactor.general.GeneralUseCase;
import com.caltarel.meishi.domain.interactor.general.GoodsRecommendListUseCase;
import com.caltarel.meishi.domain.interactor.general.HallOfFameListUseCase;
import com.caltarel.meishi.domain.interactor.general.HomeChallengeUseCase;
import com.caltarel.meishi.domain.interactor.general.LocationUseCase;
import com.caltarel.meishi.domain.interactor.general.MainMealsUseCase;
import com.caltarel.meishi.domain.interactor.general.MainRecommendUseCase;
import com.caltarel.meishi.domain.interactor.general.MainTalentTaskListUseCase;
import com.caltarel.meishi.domain.interactor.general.MainTalentTopUseCase;
import com.caltarel.meishi.domain.interactor.general.PlaceListUseCase;
import com.caltarel.meishi.domain.interactor.general.PostCommentPicUseCase;
import com.caltarel.meishi.domain.interactor.general.PostCommentUseCase;
import com.caltarel.meishi.domain.interactor.general.PostDataUseCase;
import com.caltarel.meishi.domain.interactor.general.RecipeRecommendListUseCase;
import com.caltarel.meishi.domain.interactor.general.SearchHistoryUseCase;
import com.caltarel.meishi.domain.interactor.general.SearchUseCase;
import com.caltarel.meishi.domain.interactor.general.StoreTabListUseCase;
import com.caltarel.meishi.domain.interactor.general.UpdateInfoUseCase;
import com.caltarel.meishi.domain.interactor.general.VideoAdLoadUseCase;
import com.caltarel.meishi.domain.interactor.general.VideoAdShowUseCase;
import com.caltarel.meishi.domain.interactor.general.VideoListUseCase;
import com.caltarel.meishi.domain.interactor.general.WeatherUseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;

/**
 * The module has no state and only the implicit no-argument constructor, so a component can create
 * it itself when none is supplied.
 */
@dagger.Module
public class GeneralModule {

    @Provides
    @Named("search_history")
    UseCase<HistorySearch, List<String>> provideSearchHistoryUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        // workScheduler and postScheduler come from the graph. ThreadExecutor is bound in
        // ApplicationModule from a JobExecutor, and each directly constructed use case here
        // receives the same two executor types.
        return new SearchHistoryUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * With Object as input, the key is UseCase<Object, List<PlaceModel>>. Several providers here
     * share Object as input, so only their output types and qualifiers keep them apart.
     */
    @Provides
    @Named("place_list")
    UseCase<Object, List<PlaceModel>> providePlaceListUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new PlaceListUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * Location is returned as a single value, not a list. The qualifier request_location must
     * match the injection site exactly.
     */
    @Provides
    @Named("request_location")
    UseCase<Object, Location> provideLocationUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new LocationUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * ImageRequest goes in and ImageResponse comes out. This keeps it separate from post_comment,
     * which returns Response.
     */
    @Provides
    @Named("post_comment_pic")
    UseCase<ImageRequest, ImageResponse> providePostCommentPicUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new PostCommentPicUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * post_comment and post_data both produce Response but take different inputs
     * (PostCommentEditor and PostEditor), so their keys differ even apart from the qualifier.
     */
    @Provides
    @Named("post_comment")
    UseCase<PostCommentEditor, Response> providePostCommentUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new PostCommentUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * The qualifier string goods_recommend_listsss is the key. Any injection site must spell it
     * identically, character for character, or Dagger reports a missing binding at compile time.
     */
    @Provides
    @Named("goods_recommend_listsss")
    UseCase<GoodsRecommendEditor, GoodsRecommendListModel> provideGoodsRecommendUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new GoodsRecommendListUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * Follows the same qualifier pattern as the goods binding above but has distinct editor and
     * list-model types, so neither can be injected in place of the other.
     */
    @Provides
    @Named("recipe_recommend_listsss")
    UseCase<RecipeRecommendEditor, RecipeRecommendListModel> provideRecipeRecommendUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new RecipeRecommendListUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * Returns List<CategoryModel> for Object input. As with place_list, only the output type and
     * the name separate it from the other Object-input bindings.
     */
    @Provides
    @Named("category")
    UseCase<Object, List<CategoryModel>> provideCategoryUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new CategoryUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * search takes a SearchEditor and yields a list of SearchModel, while search_history takes a
     * HistorySearch and yields plain strings. Asking for one name with the other's types finds no
     * binding and fails at compile time.
     */
    @Provides
    @Named("search")
    UseCase<SearchEditor, List<SearchModel>> provideSearchUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new SearchUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * Each request constructs a new BannerUseCase, since the method has no scope and calls new
     * every time.
     */
    @Provides
    @Named("banner")
    UseCase<BannerEditor, BannerListModel> provideBannerUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new BannerUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * main_recommend, main_meals and main_weather all take Object input. Their distinct output
     * models keep the keys apart.
     */
    @Provides
    @Named("main_recommend")
    UseCase<Object, MainRecommendModel> provideMainRecommendUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new MainRecommendUseCase(generalRepository, workScheduler, postScheduler);
    }

    @Provides
    @Named("main_meals")
    UseCase<Object, List<MainMealsListModel>> provideMainMealsUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new MainMealsUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * The class built is WeatherUseCase. Injection matches on the qualifier main_weather and the
     * type, never on the method name, which Dagger ignores for matching.
     */
    @Provides
    @Named("main_weather")
    UseCase<Object, WeatherModel> provideMainWeatherUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new WeatherUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * Takes a Listable, so main_talent_task and main_talent_user share an input type. They differ
     * only in output (TalentTaskListModel vs MainTalentTopModel) and in their names.
     */
    @Provides
    @Named("main_talent_task")
    UseCase<Listable, TalentTaskListModel> provideMainTalentTaskListUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new MainTalentTaskListUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * The binding is named main_talent_user, but it builds a MainTalentTopUseCase that returns
     * MainTalentTopModel. Callers must request this exact qualifier and type pair.
     */
    @Provides
    @Named("main_talent_user")
    UseCase<Listable, MainTalentTopModel> provideMainTalentUserListUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new MainTalentTopUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * The output comes from the store package (StoreTabModel), while the work still goes through
     * IGeneralRepository.
     */
    @Provides
    @Named("store_tab_list")
    UseCase<Object, List<StoreTabModel>> provideStoreTabListUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new StoreTabListUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * The qualifier deleteMyDish is camel case, unlike the others here, and must be matched
     * exactly. The result is a plain String rather than a model.
     */
    @Provides
    @Named("deleteMyDish")
    UseCase<DeleteEditor, String> provideDeleteUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new DeleteUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * video_list, halloffame_list and expert_list each take their own request interface
     * (VideoListable, HallOfFameable, ExpertListable), so their keys differ by input type as well
     * as by name.
     */
    @Provides
    @Named("video_list")
    UseCase<VideoListable, VideoListModel> provideVideoListUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new VideoListUseCase(generalRepository, workScheduler, postScheduler);
    }

    @Provides
    @Named("halloffame_list")
    UseCase<HallOfFameable, HallOfFameListModel> provideHallOfFameListUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new HallOfFameListUseCase(generalRepository, workScheduler, postScheduler);
    }

    @Provides
    @Named("home_challenge_list")
    UseCase<HomeChallengeEditor, List<HomeChallengeModel>> provideHomeChallengeListUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new HomeChallengeUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * video_ad_load_list and video_ad_show_list share VideoAdEditor as input. Only the element
     * type of the returned list (VideoAdLoadModel vs VideoAdShowModel) and the qualifier tell them
     * apart.
     */
    @Provides
    @Named("video_ad_load_list")
    UseCase<VideoAdEditor, List<VideoAdLoadModel>> provideVideoAdLoadListUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new VideoAdLoadUseCase(generalRepository, workScheduler, postScheduler);
    }

    @Provides
    @Named("video_ad_show_list")
    UseCase<VideoAdEditor, List<VideoAdShowModel>> provideVideoAdShowListUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new VideoAdShowUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * Returns TalentArticleListModel from the talent package, even though the work goes through
     * IGeneralRepository.
     */
    @Provides
    @Named("expert_list")
    UseCase<ExpertListable, TalentArticleListModel> provideExpertListUseCase(
            IGeneralRepository generalRepository,
            ThreadExecutor workScheduler,
            PostExecutionThread postScheduler) {
        return new ExpertListUseCase(generalRepository, workScheduler, postScheduler);
    }

    /**
     * From here on, each provider receives a use case built by Dagger and returns it unchanged,
     * only widening its static type to the qualified UseCase. Dagger must therefore be able to
     * construct DRecommendListUseCase itself, and how often one is created depends on that class,
     * not on this method.
     */
    @Provides
    @Named("discover_recommend_list")
    UseCase<DRecommendListable, DRecommendListModel> provideDRecommendListUseCase(DRecommendListUseCase dRecommendListUseCase) {
        return dRecommendListUseCase;
    }

    @Provides
    @Named("dynamic_list")
    UseCase<DynamicListable, DynamicListModel> provideDynamicListUseCase(DynamicListUseCase dynamicListUseCase) {
        return dynamicListUseCase;
    }

    /**
     * Pass-through binding whose output is a list of UpdateNotifyModel for an UpdateEditor
     * request.
     */
    @Provides
    @Named("update_info")
    UseCase<UpdateEditor, List<UpdateNotifyModel>> provideUpdateInfoUseCase(UpdateInfoUseCase updateInfoUseCase) {
        return updateInfoUseCase;
    }

    /**
     * Pass-through for GeneralUseCase under general_info. Its output, List<GeneralModel>, is the
     * key's second type argument.
     */
    @Provides
    @Named("general_info")
    UseCase<GeneralEditor, List<GeneralModel>> provideGeneralInfoUseCase(GeneralUseCase generalUseCase) {
        return generalUseCase;
    }

    /**
     * Pass-through for post_data. Like post_comment above, it returns Response.
     */
    @Provides
    @Named("post_data")
    UseCase<PostEditor, Response> providePostDataUseCase(PostDataUseCase postDataUseCase) {
        return postDataUseCase;
    }
}
