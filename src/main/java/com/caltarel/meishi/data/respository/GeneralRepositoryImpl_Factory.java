/*
 * Builds GeneralRepositoryImpl instances for dependency injection. The factory keeps a members
 * injector and 25 providers: one for GeneralDataStoreFactory, one for ThreadExecutor and 23 for
 * entity mappers. Two of the mappers come from the talent mapper package and the rest from the
 * general one. Each get() asks every provider for a value, passes the values to the repository
 * constructor in field order, then runs the members injector on the new object and returns it. The
 * static create() takes the same parameters and only forwards them to the constructor.
 */
package com.caltarel.meishi.data.respository;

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
import com.caltarel.meishi.data.store.general.GeneralDataStoreFactory;
import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralRepositoryImpl_Factory implements Factory<GeneralRepositoryImpl> {
  /**
   * Runs in get() only after the repository constructor has returned;
   * GeneralRepositoryImpl_MembersInjector is an injector of this type, and it calls
   * provideThreadExecutor on the new object.
   */
  private final MembersInjector<GeneralRepositoryImpl> generalRepositoryImplMembersInjector;

  /**
   * Supplies the first argument of the repository constructor, read again on every get().
   */
  private final Provider<GeneralDataStoreFactory> dataStoreFactoryProvider;

  /**
   * Supplies the second constructor argument; GeneralRepositoryImpl_MembersInjector holds its own
   * provider of the same type, so a repository built here receives an executor through both paths.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * First of the 23 mapper providers; in declaration order they fill constructor positions three
   * through twenty-five, and the constructor parameters, the create() parameters and the get()
   * arguments all keep that same order.
   */
  private final Provider<PlaceEntityMapper> placeMapperProvider;

  private final Provider<RecipeRecommendListEntityMapper>
      recipeRecommendListEntityMapperProvider;

  private final Provider<GoodsRecommendListEntityMapper>
      goodsRecommendListEntityMapperProvider;

  private final Provider<CategoryEntityMapper> categoryMapperProvider;

  private final Provider<SearchEntityMapper> searchMapperProvider;

  private final Provider<BannerListEntityMapper> bannerMapperProvider;

  /**
   * Holds a MainRecommendEntityMapper; the field name leaves out the Main part of its type, which
   * matters when searching for where that mapper is wired.
   */
  private final Provider<MainRecommendEntityMapper> recommendEntityMapperProvider;

  private final Provider<MainMealsListEntityMapper> mealsMapperProvider;

  private final Provider<WeatherEntityMapper> weatherMapperProvider;

  private final Provider<StoreTabEntityMapper> storeTabMapperProvider;

  private final Provider<VideoListEntityMapper> videoListMapperProvider;

  /**
   * Typed from the talent mapper package, as is talentArticleListMapperProvider; every other
   * mapper in this factory comes from the general package.
   */
  private final Provider<TalentTaskListEntityMapper>
      talentTaskListEntityMapperProvider;

  /**
   * MainTalentTopEntityMapper is imported from the general mapper package, not the talent one,
   * even though its name mentions talent.
   */
  private final Provider<MainTalentTopEntityMapper> talentTopEntityMapperProvider;

  private final Provider<TalentArticleListEntityMapper>
      talentArticleListMapperProvider;

  private final Provider<DRecommendListEntityMapper> dRecommendListMapperProvider;

  private final Provider<ImageUploadResultEntityMapper> imageUploadMapperProvider;

  /**
   * The field name says updateInfo while its type is UpdateNotifyEntityMapper; both names refer to
   * this one provider.
   */
  private final Provider<UpdateNotifyEntityMapper> updateInfoEntityMapperProvider;

  private final Provider<GeneralEntityMapper> generalEntityMapperProvider;

  private final Provider<DynamicListEntityMapper> dynamicListEntityMapperProvider;

  private final Provider<HallOfFameListEntityMapper>
      hallOfFameListEntityMapperProvider;

  private final Provider<HomeChallengeEntityMapper>
      homeChallengeEntityMapperProvider;

  /**
   * The two video-ad mapper providers are the last two constructor arguments, twenty-fourth and
   * twenty-fifth, in get() and in create().
   */
  private final Provider<VideoAdLoadEntityMapper> videoAdLoadEntityMapperProvider;

  private final Provider<VideoAdShowEntityMapper> videoAdShowEntityMapperProvider;

  /**
   * Takes the members injector first and then the 25 providers, in the order create() passes them;
   * it only stores them and asks no provider for a value, so nothing is built until get() runs.
   */
  public GeneralRepositoryImpl_Factory(
      MembersInjector<GeneralRepositoryImpl> generalRepositoryImplMembersInjector,
      Provider<GeneralDataStoreFactory> dataStoreFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PlaceEntityMapper> placeMapperProvider,
      Provider<RecipeRecommendListEntityMapper> recipeRecommendListEntityMapperProvider,
      Provider<GoodsRecommendListEntityMapper> goodsRecommendListEntityMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<SearchEntityMapper> searchMapperProvider,
      Provider<BannerListEntityMapper> bannerMapperProvider,
      Provider<MainRecommendEntityMapper> recommendEntityMapperProvider,
      Provider<MainMealsListEntityMapper> mealsMapperProvider,
      Provider<WeatherEntityMapper> weatherMapperProvider,
      Provider<StoreTabEntityMapper> storeTabMapperProvider,
      Provider<VideoListEntityMapper> videoListMapperProvider,
      Provider<TalentTaskListEntityMapper> talentTaskListEntityMapperProvider,
      Provider<MainTalentTopEntityMapper> talentTopEntityMapperProvider,
      Provider<TalentArticleListEntityMapper> talentArticleListMapperProvider,
      Provider<DRecommendListEntityMapper> dRecommendListMapperProvider,
      Provider<ImageUploadResultEntityMapper> imageUploadMapperProvider,
      Provider<UpdateNotifyEntityMapper> updateInfoEntityMapperProvider,
      Provider<GeneralEntityMapper> generalEntityMapperProvider,
      Provider<DynamicListEntityMapper> dynamicListEntityMapperProvider,
      Provider<HallOfFameListEntityMapper> hallOfFameListEntityMapperProvider,
      Provider<HomeChallengeEntityMapper> homeChallengeEntityMapperProvider,
      Provider<VideoAdLoadEntityMapper> videoAdLoadEntityMapperProvider,
      Provider<VideoAdShowEntityMapper> videoAdShowEntityMapperProvider) {
    // Each assert runs only when the JVM has assertions enabled; otherwise a null argument is
    // stored, and the failure appears as a NullPointerException when get() calls that provider.
    assert generalRepositoryImplMembersInjector != null;
    this.generalRepositoryImplMembersInjector = generalRepositoryImplMembersInjector;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert placeMapperProvider != null;
    this.placeMapperProvider = placeMapperProvider;
    assert recipeRecommendListEntityMapperProvider != null;
    this.recipeRecommendListEntityMapperProvider =
        recipeRecommendListEntityMapperProvider;
    assert goodsRecommendListEntityMapperProvider != null;
    this.goodsRecommendListEntityMapperProvider = goodsRecommendListEntityMapperProvider;
    assert categoryMapperProvider != null;
    this.categoryMapperProvider = categoryMapperProvider;
    assert searchMapperProvider != null;
    this.searchMapperProvider = searchMapperProvider;
    assert bannerMapperProvider != null;
    this.bannerMapperProvider = bannerMapperProvider;
    assert recommendEntityMapperProvider != null;
    this.recommendEntityMapperProvider = recommendEntityMapperProvider;
    assert mealsMapperProvider != null;
    this.mealsMapperProvider = mealsMapperProvider;
    assert weatherMapperProvider != null;
    this.weatherMapperProvider = weatherMapperProvider;
    assert storeTabMapperProvider != null;
    this.storeTabMapperProvider = storeTabMapperProvider;
    assert videoListMapperProvider != null;
    this.videoListMapperProvider = videoListMapperProvider;
    assert talentTaskListEntityMapperProvider != null;
    this.talentTaskListEntityMapperProvider = talentTaskListEntityMapperProvider;
    assert talentTopEntityMapperProvider != null;
    this.talentTopEntityMapperProvider = talentTopEntityMapperProvider;
    assert talentArticleListMapperProvider != null;
    this.talentArticleListMapperProvider = talentArticleListMapperProvider;
    assert dRecommendListMapperProvider != null;
    this.dRecommendListMapperProvider = dRecommendListMapperProvider;
    assert imageUploadMapperProvider != null;
    this.imageUploadMapperProvider = imageUploadMapperProvider;
    assert updateInfoEntityMapperProvider != null;
    this.updateInfoEntityMapperProvider = updateInfoEntityMapperProvider;
    assert generalEntityMapperProvider != null;
    this.generalEntityMapperProvider = generalEntityMapperProvider;
    assert dynamicListEntityMapperProvider != null;
    this.dynamicListEntityMapperProvider = dynamicListEntityMapperProvider;
    assert hallOfFameListEntityMapperProvider != null;
    this.hallOfFameListEntityMapperProvider = hallOfFameListEntityMapperProvider;
    assert homeChallengeEntityMapperProvider != null;
    this.homeChallengeEntityMapperProvider = homeChallengeEntityMapperProvider;
    assert videoAdLoadEntityMapperProvider != null;
    this.videoAdLoadEntityMapperProvider = videoAdLoadEntityMapperProvider;
    assert videoAdShowEntityMapperProvider != null;
    this.videoAdShowEntityMapperProvider = videoAdShowEntityMapperProvider;
  }

  /**
   * Builds a new repository on each call: the provider get() calls run in argument order, left to
   * right, before the constructor runs, so a provider that throws stops construction before any
   * later provider is asked.
   */
  @Override
  public GeneralRepositoryImpl get() {
    // MembersInjectors.injectMembers hands the new object to the injector and returns that same
    // object, so provideThreadExecutor runs after the constructor has already received
    // threadExecutorProvider's value.
    return MembersInjectors.injectMembers(
        generalRepositoryImplMembersInjector,
        new GeneralRepositoryImpl(
            dataStoreFactoryProvider.get(),
            threadExecutorProvider.get(),
            placeMapperProvider.get(),
            recipeRecommendListEntityMapperProvider.get(),
            goodsRecommendListEntityMapperProvider.get(),
            categoryMapperProvider.get(),
            searchMapperProvider.get(),
            bannerMapperProvider.get(),
            recommendEntityMapperProvider.get(),
            mealsMapperProvider.get(),
            weatherMapperProvider.get(),
            storeTabMapperProvider.get(),
            videoListMapperProvider.get(),
            talentTaskListEntityMapperProvider.get(),
            talentTopEntityMapperProvider.get(),
            talentArticleListMapperProvider.get(),
            dRecommendListMapperProvider.get(),
            imageUploadMapperProvider.get(),
            updateInfoEntityMapperProvider.get(),
            generalEntityMapperProvider.get(),
            dynamicListEntityMapperProvider.get(),
            hallOfFameListEntityMapperProvider.get(),
            homeChallengeEntityMapperProvider.get(),
            videoAdLoadEntityMapperProvider.get(),
            videoAdShowEntityMapperProvider.get()));
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor; it adds no
   * checks of its own and returns the new factory typed as Factory.
   */
  public static Factory<GeneralRepositoryImpl> create(
      MembersInjector<GeneralRepositoryImpl> generalRepositoryImplMembersInjector,
      Provider<GeneralDataStoreFactory> dataStoreFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PlaceEntityMapper> placeMapperProvider,
      Provider<RecipeRecommendListEntityMapper> recipeRecommendListEntityMapperProvider,
      Provider<GoodsRecommendListEntityMapper> goodsRecommendListEntityMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<SearchEntityMapper> searchMapperProvider,
      Provider<BannerListEntityMapper> bannerMapperProvider,
      Provider<MainRecommendEntityMapper> recommendEntityMapperProvider,
      Provider<MainMealsListEntityMapper> mealsMapperProvider,
      Provider<WeatherEntityMapper> weatherMapperProvider,
      Provider<StoreTabEntityMapper> storeTabMapperProvider,
      Provider<VideoListEntityMapper> videoListMapperProvider,
      Provider<TalentTaskListEntityMapper> talentTaskListEntityMapperProvider,
      Provider<MainTalentTopEntityMapper> talentTopEntityMapperProvider,
      Provider<TalentArticleListEntityMapper> talentArticleListMapperProvider,
      Provider<DRecommendListEntityMapper> dRecommendListMapperProvider,
      Provider<ImageUploadResultEntityMapper> imageUploadMapperProvider,
      Provider<UpdateNotifyEntityMapper> updateInfoEntityMapperProvider,
      Provider<GeneralEntityMapper> generalEntityMapperProvider,
      Provider<DynamicListEntityMapper> dynamicListEntityMapperProvider,
      Provider<HallOfFameListEntityMapper> hallOfFameListEntityMapperProvider,
      Provider<HomeChallengeEntityMapper> homeChallengeEntityMapperProvider,
      Provider<VideoAdLoadEntityMapper> videoAdLoadEntityMapperProvider,
      Provider<VideoAdShowEntityMapper> videoAdShowEntityMapperProvider) {
    return new GeneralRepositoryImpl_Factory(
        generalRepositoryImplMembersInjector,
        dataStoreFactoryProvider,
        threadExecutorProvider,
        placeMapperProvider,
        recipeRecommendListEntityMapperProvider,
        goodsRecommendListEntityMapperProvider,
        categoryMapperProvider,
        searchMapperProvider,
        bannerMapperProvider,
        recommendEntityMapperProvider,
        mealsMapperProvider,
        weatherMapperProvider,
        storeTabMapperProvider,
        videoListMapperProvider,
        talentTaskListEntityMapperProvider,
        talentTopEntityMapperProvider,
        talentArticleListMapperProvider,
        dRecommendListMapperProvider,
        imageUploadMapperProvider,
        updateInfoEntityMapperProvider,
        generalEntityMapperProvider,
        dynamicListEntityMapperProvider,
        hallOfFameListEntityMapperProvider,
        homeChallengeEntityMapperProvider,
        videoAdLoadEntityMapperProvider,
        videoAdShowEntityMapperProvider);
  }
}
