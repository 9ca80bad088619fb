package com.caltarel.meishi.internal.dagger.components;

import android.content.Context;

import com.caltarel.meishi.data.cache.DiskCache;
import com.caltarel.meishi.data.cache.DiskCache_Factory;
import com.caltarel.meishi.data.cache.general.GeneralCacheImpl;
import com.caltarel.meishi.data.cache.general.GeneralCacheImpl_Factory;
import com.caltarel.meishi.data.cache.general.HistorySearchSharedPreference;
import com.caltarel.meishi.data.cache.general.HistorySearchSharedPreference_Factory;
import com.caltarel.meishi.data.cache.general.IGeneralCache;
import com.caltarel.meishi.data.cache.recipe.CompatRecipeFavoriteDbCache;
import com.caltarel.meishi.data.cache.recipe.CompatRecipeFavoriteDbCache_Factory;
import com.caltarel.meishi.data.cache.recipe.IRecipeCache;
import com.caltarel.meishi.data.cache.recipe.RecipeCacheImpl;
import com.caltarel.meishi.data.cache.recipe.RecipeCacheImpl_Factory;
import com.caltarel.meishi.data.cache.store.IStoreCache;
import com.caltarel.meishi.data.cache.store.StoreCacheImpl_Factory;
import com.caltarel.meishi.data.cache.talent.ITalentCache;
import com.caltarel.meishi.data.cache.talent.TalentCacheImpl;
import com.caltarel.meishi.data.cache.talent.TalentCacheImpl_Factory;
import com.caltarel.meishi.data.cache.user.IUserCache;
import com.caltarel.meishi.data.cache.user.UserCacheImpl;
import com.caltarel.meishi.data.cache.user.UserCacheImpl_Factory;
import com.caltarel.meishi.data.em.general.AdEntityMapper;
import com.caltarel.meishi.data.em.general.AdEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.BannerEntityMapper;
import com.caltarel.meishi.data.em.general.BannerEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.BannerListEntityMapper;
import com.caltarel.meishi.data.em.general.BannerListEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.CategoryEntityMapper;
import com.caltarel.meishi.data.em.general.CategoryEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.DRecommendEntityMapper;
import com.caltarel.meishi.data.em.general.DRecommendEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.DRecommendListEntityMapper;
import com.caltarel.meishi.data.em.general.DRecommendListEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.DynamicEntityMapper;
import com.caltarel.meishi.data.em.general.DynamicEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.DynamicListEntityMapper;
import com.caltarel.meishi.data.em.general.DynamicListEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.GeneralEntityMapper;
import com.caltarel.meishi.data.em.general.GeneralEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.GoodsRecommendListEntityMapper;
import com.caltarel.meishi.data.em.general.GoodsRecommendListEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.HallOfFameEntityMapper;
import com.caltarel.meishi.data.em.general.HallOfFameEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.HallOfFameEntityMapper_HallOfFameChidlEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.HallOfFameListEntityMapper;
import com.caltarel.meishi.data.em.general.HallOfFameListEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.HomeChallengeEntityMapper;
import com.caltarel.meishi.data.em.general.HomeChallengeEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.ImageEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.ImageUploadResultEntityMapper;
import com.caltarel.meishi.data.em.general.ImageUploadResultEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.ImageUploadResultEntityMapper_UploadInfoMapper_Factory;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.MainMealsListEntityMapper;
import com.caltarel.meishi.data.em.general.MainMealsListEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.MainRecommendEntityMapper;
import com.caltarel.meishi.data.em.general.MainRecommendEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.MainRecommendEntityMapper_GoodsRecommendMapper_Factory;
import com.caltarel.meishi.data.em.general.MainRecommendEntityMapper_HotGoodsListMapper_Factory;
import com.caltarel.meishi.data.em.general.MainRecommendEntityMapper_RecommendArticleListMapper_Factory;
import com.caltarel.meishi.data.em.general.MainRecommendEntityMapper_RecommendArticleListMapper_RecommendArticleGroupMapper_Factory;
import com.caltarel.meishi.data.em.general.MainRecommendEntityMapper_RecommendArticleListMapper_RecommendArticleMapper_Factory;
import com.caltarel.meishi.data.em.general.MainRecommendEntityMapper_RecommendGroupMapper_Factory;
import com.caltarel.meishi.data.em.general.MainRecommendEntityMapper_TopTabMapper_Factory;
import com.caltarel.meishi.data.em.general.MainTalentTopEntityMapper;
import com.caltarel.meishi.data.em.general.MainTalentTopEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.MainTalentTopEntityMapper_UserListMapper_Factory;
import com.caltarel.meishi.data.em.general.MediaTypeMapper;
import com.caltarel.meishi.data.em.general.MediaTypeMapper_Factory;
import com.caltarel.meishi.data.em.general.NavigationEntityMapper;
import com.caltarel.meishi.data.em.general.NavigationEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.PlaceEntityMapper;
import com.caltarel.meishi.data.em.general.PlaceEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.RecipeRecommendListEntityMapper;
import com.caltarel.meishi.data.em.general.RecipeRecommendListEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.SearchEntityMapper;
import com.caltarel.meishi.data.em.general.SearchEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.ShareEntityMapper;
import com.caltarel.meishi.data.em.general.ShareEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.StoreTabEntityMapper;
import com.caltarel.meishi.data.em.general.StoreTabEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.UpdateNotifyEntityMapper;
import com.caltarel.meishi.data.em.general.UpdateNotifyEntityMapper_ButtonEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.UpdateNotifyEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.VideoAdLoadEntityMapper;
import com.caltarel.meishi.data.em.general.VideoAdLoadEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.VideoAdShowEntityMapper;
import com.caltarel.meishi.data.em.general.VideoAdShowEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.VideoEntityMapper;
import com.caltarel.meishi.data.em.general.VideoEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.VideoListEntityMapper;
import com.caltarel.meishi.data.em.general.VideoListEntityMapper_Factory;
import com.caltarel.meishi.data.em.general.WeatherEntityMapper;
import com.caltarel.meishi.data.em.general.WeatherEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.ArticleListEntityMapper;
import com.caltarel.meishi.data.em.recipe.ArticleListEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.ArticleListTopEntityMapper;
import com.caltarel.meishi.data.em.recipe.ArticleListTopEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.CollectionRecipeListEntityMapper;
import com.caltarel.meishi.data.em.recipe.CollectionRecipeListEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.DishEntityMapper;
import com.caltarel.meishi.data.em.recipe.DishEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.DishListEntityMapper;
import com.caltarel.meishi.data.em.recipe.DishListEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.DishPageListEntityMapper;
import com.caltarel.meishi.data.em.recipe.DishPageListEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.FoodMaterialAndCureEntityMapper;
import com.caltarel.meishi.data.em.recipe.FoodMaterialAndCureEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.FoodMaterialEntityMapper;
import com.caltarel.meishi.data.em.recipe.FoodMaterialEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.KitchenAnswerEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenAnswerEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.KitchenAnswerListEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenAnswerListEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.KitchenQAEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenQAEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.KitchenQAListEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenQAListEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.KitchenQuestionEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenQuestionEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.RecipeCommentsEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeCommentsEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.RecipeCommentsListEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeCommentsListEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.RecipeCookStepEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeCookStepEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.RecipeListEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeListEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.RecipeMaterialEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeMaterialEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.RecipeMaterialPrepareEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeMaterialPrepareEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.RecipeTipsEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeTipsEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.ThreeMealsEntityMapper;
import com.caltarel.meishi.data.em.recipe.ThreeMealsEntityMapper_Factory;
import com.caltarel.meishi.data.em.recipe.ThreeMealsListEntityMapper;
import com.caltarel.meishi.data.em.recipe.ThreeMealsListEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.AddressSearchEntityMapper;
import com.caltarel.meishi.data.em.store.AddressSearchEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.AddressSearchListEntityMapper;
import com.caltarel.meishi.data.em.store.AddressSearchListEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.AddressSearchListableEntityMapper;
import com.caltarel.meishi.data.em.store.AddressSearchListableEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.CartEntityMapper;
import com.caltarel.meishi.data.em.store.CartEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.DeliveryAddressEntityMapper;
import com.caltarel.meishi.data.em.store.DeliveryAddressEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsDetailEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsDetailEntityMapper_CommentInfoMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsDetailEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsDetailEntityMapper_RelateRecipeMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper_CoverMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper_DescMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper_PromotionMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper_ShopMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper_SkuMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper_TagMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsListEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsListEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsRankEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsRankEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsSortEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsSortEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.GoodsSortSecondEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsSortSecondEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.OrderCreateEntityMapper;
import com.caltarel.meishi.data.em.store.OrderCreateEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.OrderEntityMapper;
import com.caltarel.meishi.data.em.store.OrderEntityMapper_ExpressMapper_Factory;
import com.caltarel.meishi.data.em.store.OrderEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.OrderExpressEntityMapper;
import com.caltarel.meishi.data.em.store.OrderExpressEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.OrderListEntityMapper;
import com.caltarel.meishi.data.em.store.OrderListEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.OrderSubmitEntityMapper;
import com.caltarel.meishi.data.em.store.OrderSubmitEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.PayObjEntityMapper;
import com.caltarel.meishi.data.em.store.PayObjEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.PayResultEntityMapper;
import com.caltarel.meishi.data.em.store.PayResultEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.RegionEntityMapper;
import com.caltarel.meishi.data.em.store.RegionEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.ShopEntityMapper;
import com.caltarel.meishi.data.em.store.ShopEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.StoreCommentEntityMapper;
import com.caltarel.meishi.data.em.store.StoreCommentEntityMapper_Factory;
import com.caltarel.meishi.data.em.store.StoreCommentListEntityMapper;
import com.caltarel.meishi.data.em.store.StoreCommentListEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.RankEntityMapper;
import com.caltarel.meishi.data.em.talent.RankEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentAddressEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentAddressEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentApplyResultEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentApplyResultEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentArticleCommentEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleCommentEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentArticleCommentListEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleCommentListEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentArticleEditEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleEditEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentArticleEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentArticleInfoEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleInfoEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentArticleListEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleListEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentTaskApplyDetailEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskApplyDetailEntityMapper_ArticleDetailMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentTaskApplyDetailEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentTaskEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskEntityMapper_Factory;
import com.caltarel.meishi.data.em.talent.TalentTaskListEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskListEntityMapper_Factory;
import com.caltarel.meishi.data.em.topic.TopicActivityEntityMapper;
import com.caltarel.meishi.data.em.topic.TopicActivityEntityMapper_Factory;
import com.caltarel.meishi.data.em.topic.TopicEntityMapper;
import com.caltarel.meishi.data.em.topic.TopicEntityMapper_Factory;
import com.caltarel.meishi.data.em.topic.WorksEntityMapper;
import com.caltarel.meishi.data.em.topic.WorksEntityMapper_Factory;
import com.caltarel.meishi.data.em.user.LoginEntityMapper;
import com.caltarel.meishi.data.em.user.LoginEntityMapper_Factory;
import com.caltarel.meishi.data.em.user.MedalEntityMapper;
import com.caltarel.meishi.data.em.user.MedalEntityMapper_Factory;
import com.caltarel.meishi.data.em.user.PlatformEntityMapper_Factory;
import com.caltarel.meishi.data.em.user.PraiseUserEntityMapper;
import com.caltarel.meishi.data.em.user.PraiseUserEntityMapper_Factory;
import com.caltarel.meishi.data.em.user.UserAddressBookEntityMapper;
import com.caltarel.meishi.data.em.user.UserAddressBookEntityMapper_Factory;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper_BindingMapper_Factory;
import com.caltarel.meishi.data.em.user.UserEntityMapper_Factory;
import com.caltarel.meishi.data.em.user.UserSearchListEntityMapper;
import com.caltarel.meishi.data.em.user.UserSearchListEntityMapper_Factory;
import com.caltarel.meishi.data.executor.JobExecutor;
import com.caltarel.meishi.data.executor.JobExecutor_Factory;
import com.caltarel.meishi.data.net.api.service.GeneralRetrofitNetImpl;
import com.caltarel.meishi.data.net.api.service.GeneralRetrofitNetImpl_Factory;
import com.caltarel.meishi.data.net.api.service.RecipeRetrofitNetImpl;
import com.caltarel.meishi.data.net.api.service.RecipeRetrofitNetImpl_Factory;
import com.caltarel.meishi.data.net.api.service.StoreRetrofitNetImpl;
import com.caltarel.meishi.data.net.api.service.StoreRetrofitNetImpl_Factory;
import com.caltarel.meishi.data.net.api.service.TalentRetrofitNetImpl;
import com.caltarel.meishi.data.net.api.service.TalentRetrofitNetImpl_Factory;
import com.caltarel.meishi.data.net.api.service.UserRetrofitNetImpl;
import com.caltarel.meishi.data.net.api.service.UserRetrofitNetImpl_Factory;
import com.caltarel.meishi.data.net.general.IGeneralNet;
import com.caltarel.meishi.data.net.recipe.IRecipeNet;
import com.caltarel.meishi.data.net.store.IStoreNet;
import com.caltarel.meishi.data.net.talent.ITalentNet;
import com.caltarel.meishi.data.net.user.IUserNet;
import com.caltarel.meishi.data.respository.GeneralRepositoryImpl;
import com.caltarel.meishi.data.respository.GeneralRepositoryImpl_Factory;
import com.caltarel.meishi.data.respository.GeneralRepositoryImpl_MembersInjector;
import com.caltarel.meishi.data.respository.RecipeRepositoryImpl;
import com.caltarel.meishi.data.respository.RecipeRepositoryImpl_Factory;
import com.caltarel.meishi.data.respository.RecipeRepositoryImpl_MembersInjector;
import com.caltarel.meishi.data.respository.StoreCartRepositoryImpl;
import com.caltarel.meishi.data.respository.StoreCartRepositoryImpl_Factory;
import com.caltarel.meishi.data.respository.StoreCartRepositoryImpl_MembersInjector;
import com.caltarel.meishi.data.respository.StoreOrderRepositoryImpl;
import com.caltarel.meishi.data.respository.StoreOrderRepositoryImpl_Factory;
import com.caltarel.meishi.data.respository.StoreOrderRepositoryImpl_MembersInjector;
import com.caltarel.meishi.data.respository.StoreRepositoryImpl;
import com.caltarel.meishi.data.respository.StoreRepositoryImpl_Factory;
import com.caltarel.meishi.data.respository.StoreRepositoryImpl_MembersInjector;
import com.caltarel.meishi.data.respository.TalentRepositoryImpl;
import com.caltarel.meishi.data.respository.TalentRepositoryImpl_Factory;
import com.caltarel.meishi.data.respository.TalentRepositoryImpl_MembersInjector;
import com.caltarel.meishi.data.respository.UserRepositoryImpl;
import com.caltarel.meishi.data.respository.UserRepositoryImpl_Factory;
import com.caltarel.meishi.data.respository.UserRepositoryImpl_MembersInjector;
import com.caltarel.meishi.data.store.general.CacheGeneralDataStore_Factory;
import com.caltarel.meishi.data.store.general.GeneralDataStoreFactory;
import com.caltarel.meishi.data.store.general.GeneralDataStoreFactory_Factory;
import com.caltarel.meishi.data.store.general.NetGeneralDataStore_Factory;
import com.caltarel.meishi.data.store.recipe.CacheRecipeDataStore_Factory;
import com.caltarel.meishi.data.store.recipe.NetRecipeDataStore_Factory;
import com.caltarel.meishi.data.store.recipe.RecipeDataStoreFactory;
import com.caltarel.meishi.data.store.recipe.RecipeDataStoreFactory_Factory;
import com.caltarel.meishi.data.store.store.CacheStoreDataStore_Factory;
import com.caltarel.meishi.data.store.store.NetStoreDataStore_Factory;
import com.caltarel.meishi.data.store.store.StoreDataStoreFactory;
import com.caltarel.meishi.data.store.store.StoreDataStoreFactory_Factory;
import com.caltarel.meishi.data.store.talent.NetTalentDataStore_Factory;
import com.caltarel.meishi.data.store.talent.TalentDataStoreFactory;
import com.caltarel.meishi.data.store.talent.TalentDataStoreFactory_Factory;
import com.caltarel.meishi.data.store.user.CacheUserDataStore_Factory;
import com.caltarel.meishi.data.store.user.NetUserDataStore_Factory;
import com.caltarel.meishi.data.store.user.UserDataStoreFactory;
import com.caltarel.meishi.data.store.user.UserDataStoreFactory_Factory;
import com.caltarel.meishi.data.utils.CollectSyncPreference;
import com.caltarel.meishi.data.utils.CollectSyncPreference_Factory;
import com.caltarel.meishi.data.utils.UserControl;
import com.caltarel.meishi.data.utils.UserControl_Factory;
import com.caltarel.meishi.data.utils.UserControl_UserSharedPreferences_Factory;
import com.caltarel.meishi.data.utils.UserSharedPreference;
import com.caltarel.meishi.data.utils.UserSharedPreference_Factory;
import com.caltarel.meishi.data.utils.UserSharedPreference_MembersInjector;
import com.caltarel.meishi.data.utils.map.BaiduMapImpl;
import com.caltarel.meishi.data.utils.map.BaiduMapImpl_Factory;
import com.caltarel.meishi.data.utils.map.IMap;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.domain.respository.IRecipeRepository;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;
import com.caltarel.meishi.domain.respository.IStoreRepository;
import com.caltarel.meishi.domain.respository.ITalentRepository;
import com.caltarel.meishi.domain.respository.IUserRepository;
import com.caltarel.meishi.internal.dagger.modules.SharedPreferencesModule;
import com.caltarel.meishi.presentation.internal.dagger.UIThread;
import com.caltarel.meishi.presentation.internal.dagger.UIThread_Factory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideApplicationFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideGeneralCacheFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideGeneralNetFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideGeneralRepositoryFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideMapFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvidePostExecutorFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideRecipeCacheFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideRecipeNetFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideRecipeRepositoryFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideStoreCacheFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideStoreNetFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideStoreOrderRepositoryFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideStoreRepositoryFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideStoreShopCartRepositoryFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideTalentCacheFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideTalentNetFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideTalentRepositoryFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideUserCacheFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideUserNetFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.caltarel.meishi.ui.ParentActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every accessor returns get() of a DoubleCheck-wrapped provider, so repeated calls on one
 * component instance return the same object; two components built from two Builders share nothing.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider fields are assigned exactly once, during construction, and are read afterwards only
   * by other providers and the accessors; a field still null when another factory is created would
   * leave that factory holding null.
   */
  private Provider<AdEntityMapper> adEntityMapperProvider;
  private Provider<AddressSearchEntityMapper> addressSearchEntityMapperProvider;
  private Provider<AddressSearchListEntityMapper> addressSearchListEntityMapperProvider;
  private Provider<AddressSearchListableEntityMapper> addressSearchListableEntityMapperProvider;
  /**
   * Several fields such as this one have no type argument, so a get() on them yields Object; they
   * are only ever passed on to other factories, never read directly.
   */
  private Provider articleDetailMapperProvider;
  private Provider<ArticleListEntityMapper> articleListEntityMapperProvider;
  private Provider<ArticleListTopEntityMapper> articleListTopEntityMapperProvider;
  private Provider<BaiduMapImpl> baiduMapImplProvider;
  private Provider<BannerEntityMapper> bannerEntityMapperProvider;
  private Provider<BannerListEntityMapper> bannerListEntityMapperProvider;
  private Provider bindingMapperProvider;
  private Provider buttonEntityMapperProvider;
  private Provider cacheGeneralDataStoreProvider;
  private Provider cacheRecipeDataStoreProvider;
  private Provider cacheStoreDataStoreProvider;
  private Provider cacheUserDataStoreProvider;
  private Provider<CartEntityMapper> cartEntityMapperProvider;
  private Provider<CategoryEntityMapper> categoryEntityMapperProvider;
  private Provider<CollectSyncPreference> collectSyncPreferenceProvider;
  private Provider<CollectionRecipeListEntityMapper> collectionRecipeListEntityMapperProvider;
  private Provider commentInfoMapperProvider;
  private Provider<CompatRecipeFavoriteDbCache> compatRecipeFavoriteDbCacheProvider;
  private Provider coverMapperProvider;
  private Provider<DRecommendEntityMapper> dRecommendEntityMapperProvider;
  private Provider<DRecommendListEntityMapper> dRecommendListEntityMapperProvider;
  private Provider<DeliveryAddressEntityMapper> deliveryAddressEntityMapperProvider;
  private Provider descMapperProvider;
  private Provider<DishEntityMapper> dishEntityMapperProvider;
  private Provider<DishListEntityMapper> dishListEntityMapperProvider;
  private Provider<DishPageListEntityMapper> dishPageListEntityMapperProvider;
  /**
   * One DiskCache instance, behind DoubleCheck, is handed to GeneralCacheImpl, UserCacheImpl and
   * RecipeCacheImpl, so all three caches write to the same disk store.
   */
  private Provider<DiskCache> diskCacheProvider;
  private Provider<DynamicEntityMapper> dynamicEntityMapperProvider;
  private Provider<DynamicListEntityMapper> dynamicListEntityMapperProvider;
  private Provider expressMapperProvider;
  private Provider<FoodMaterialAndCureEntityMapper> foodMaterialAndCureEntityMapperProvider;
  private Provider<FoodMaterialEntityMapper> foodMaterialEntityMapperProvider;
  private Provider<GeneralCacheImpl> generalCacheImplProvider;
  private Provider<GeneralDataStoreFactory> generalDataStoreFactoryProvider;
  private Provider<GeneralEntityMapper> generalEntityMapperProvider;
  /**
   * Members injectors run after a repository is constructed to fill its injected members; each
   * repository injector shown receives the same scoped thread-executor provider.
   */
  private MembersInjector<GeneralRepositoryImpl> generalRepositoryImplMembersInjector;
  private Provider<GeneralRepositoryImpl> generalRepositoryImplProvider;
  private Provider<GeneralRetrofitNetImpl> generalRetrofitNetImplProvider;
  private Provider<GoodsDetailEntityMapper> goodsDetailEntityMapperProvider;
  private Provider<GoodsEntityMapper> goodsEntityMapperProvider;
  private Provider<GoodsListEntityMapper> goodsListEntityMapperProvider;
  private Provider<GoodsRankEntityMapper> goodsRankEntityMapperProvider;
  private Provider<GoodsRecommendListEntityMapper> goodsRecommendListEntityMapperProvider;
  private Provider goodsRecommendMapperProvider;
  private Provider<GoodsSortEntityMapper> goodsSortEntityMapperProvider;
  private Provider<GoodsSortSecondEntityMapper> goodsSortSecondEntityMapperProvider;
  private Provider hallOfFameChidlEntityMapperProvider;
  private Provider<HallOfFameEntityMapper> hallOfFameEntityMapperProvider;
  private Provider<HallOfFameListEntityMapper> hallOfFameListEntityMapperProvider;
  private Provider<HistorySearchSharedPreference> historySearchSharedPreferenceProvider;
  private Provider<HomeChallengeEntityMapper> homeChallengeEntityMapperProvider;
  private Provider hotGoodsListMapperProvider;
  private Provider<ImageEntityMapper> imageEntityMapperProvider;
  private Provider<ImageUploadResultEntityMapper> imageUploadResultEntityMapperProvider;
  /**
   * Reached only through provideThreadExecutorProvider, so ApplicationModule decides whether this
   * JobExecutor is what callers receive as their ThreadExecutor.
   */
  private Provider<JobExecutor> jobExecutorProvider;
  private Provider<JumpObjectEntityMapper> jumpObjectEntityMapperProvider;
  private Provider<KitchenAnswerEntityMapper> kitchenAnswerEntityMapperProvider;
  private Provider<KitchenAnswerListEntityMapper> kitchenAnswerListEntityMapperProvider;
  private Provider<KitchenQAEntityMapper> kitchenQAEntityMapperProvider;
  private Provider<KitchenQAListEntityMapper> kitchenQAListEntityMapperProvider;
  private Provider<KitchenQuestionEntityMapper> kitchenQuestionEntityMapperProvider;
  private Provider<LoginEntityMapper> loginEntityMapperProvider;
  private Provider<MainMealsListEntityMapper> mainMealsListEntityMapperProvider;
  private Provider<MainRecommendEntityMapper> mainRecommendEntityMapperProvider;
  private Provider<MainTalentTopEntityMapper> mainTalentTopEntityMapperProvider;
  private Provider<MedalEntityMapper> medalEntityMapperProvider;
  private Provider<MediaTypeMapper> mediaTypeMapperProvider;
  private Provider<NavigationEntityMapper> navigationEntityMapperProvider;
  private Provider netGeneralDataStoreProvider;
  private Provider netRecipeDataStoreProvider;
  private Provider netStoreDataStoreProvider;
  private Provider netTalentDataStoreProvider;
  private Provider netUserDataStoreProvider;
  private Provider<OrderCreateEntityMapper> orderCreateEntityMapperProvider;
  private Provider<OrderEntityMapper> orderEntityMapperProvider;
  private Provider<OrderExpressEntityMapper> orderExpressEntityMapperProvider;
  private Provider<OrderListEntityMapper> orderListEntityMapperProvider;
  private Provider<OrderSubmitEntityMapper> orderSubmitEntityMapperProvider;
  private Provider<PayObjEntityMapper> payObjEntityMapperProvider;
  private Provider<PayResultEntityMapper> payResultEntityMapperProvider;
  private Provider<PlaceEntityMapper> placeEntityMapperProvider;
  private Provider<PraiseUserEntityMapper> praiseUserEntityMapperProvider;
  private Provider promotionMapperProvider;
  /**
   * The application Context from ApplicationModule, memoized; data-store factories, caches, the
   * map implementation and recipe storage all read it through this one provider.
   */
  private Provider<Context> provideApplicationProvider;
  private Provider<IGeneralCache> provideGeneralCacheProvider;
  private Provider<IGeneralNet> provideGeneralNetProvider;
  private Provider<IGeneralRepository> provideGeneralRepositoryProvider;
  private Provider<IMap> provideMapProvider;
  /**
   * The PostExecutionThread reaches StoreOrderRepositoryImpl and postScheduler(); no other
   * repository in this component receives it.
   */
  private Provider<PostExecutionThread> providePostExecutorProvider;
  private Provider<IRecipeCache> provideRecipeCacheProvider;
  private Provider<IRecipeNet> provideRecipeNetProvider;
  private Provider<IRecipeRepository> provideRecipeRepositoryProvider;
  private Provider<IStoreCache> provideStoreCacheProvider;
  private Provider<IStoreNet> provideStoreNetProvider;
  private Provider<IStoreOrderRepository> provideStoreOrderRepositoryProvider;
  private Provider<IStoreRepository> provideStoreRepositoryProvider;
  private Provider<IStoreCartRepository> provideStoreShopCartRepositoryProvider;
  private Provider<ITalentCache> provideTalentCacheProvider;
  private Provider<ITalentNet> provideTalentNetProvider;
  private Provider<ITalentRepository> provideTalentRepositoryProvider;
  /**
   * The ThreadExecutor every repository members injector shares, also passed straight into the
   * general, store order and recipe repository constructors and the user net data store.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<IUserCache> provideUserCacheProvider;
  private Provider<IUserNet> provideUserNetProvider;
  private Provider<IUserRepository> provideUserRepositoryProvider;
  private Provider<RankEntityMapper> rankEntityMapperProvider;
  private Provider<RecipeCacheImpl> recipeCacheImplProvider;
  private Provider<RecipeCommentsEntityMapper> recipeCommentsEntityMapperProvider;
  private Provider<RecipeCommentsListEntityMapper> recipeCommentsListEntityMapperProvider;
  private Provider<RecipeCookStepEntityMapper> recipeCookStepEntityMapperProvider;
  private Provider<RecipeDataStoreFactory> recipeDataStoreFactoryProvider;
  private Provider<RecipeEntityMapper> recipeEntityMapperProvider;
  private Provider<RecipeListEntityMapper> recipeListEntityMapperProvider;
  private Provider<RecipeMaterialEntityMapper> recipeMaterialEntityMapperProvider;
  private Provider<RecipeMaterialPrepareEntityMapper> recipeMaterialPrepareEntityMapperProvider;
  private Provider<RecipeRecommendListEntityMapper> recipeRecommendListEntityMapperProvider;
  private MembersInjector<RecipeRepositoryImpl> recipeRepositoryImplMembersInjector;
  private Provider<RecipeRepositoryImpl> recipeRepositoryImplProvider;
  private Provider<RecipeRetrofitNetImpl> recipeRetrofitNetImplProvider;
  private Provider<RecipeTipsEntityMapper> recipeTipsEntityMapperProvider;
  private Provider recommendArticleGroupMapperProvider;
  private Provider recommendArticleListMapperProvider;
  private Provider recommendArticleMapperProvider;
  private Provider recommendGroupMapperProvider;
  private Provider<RegionEntityMapper> regionEntityMapperProvider;
  private Provider relateRecipeMapperProvider;
  private Provider<SearchEntityMapper> searchEntityMapperProvider;
  private Provider<ShareEntityMapper> shareEntityMapperProvider;
  private Provider<ShopEntityMapper> shopEntityMapperProvider;
  private Provider shopMapperProvider;
  private Provider skuMapperProvider;
  private MembersInjector<StoreCartRepositoryImpl> storeCartRepositoryImplMembersInjector;
  private Provider<StoreCartRepositoryImpl> storeCartRepositoryImplProvider;
  private Provider<StoreCommentEntityMapper> storeCommentEntityMapperProvider;
  private Provider<StoreCommentListEntityMapper> storeCommentListEntityMapperProvider;
  private Provider<StoreDataStoreFactory> storeDataStoreFactoryProvider;
  private MembersInjector<StoreOrderRepositoryImpl> storeOrderRepositoryImplMembersInjector;
  private Provider<StoreOrderRepositoryImpl> storeOrderRepositoryImplProvider;
  private MembersInjector<StoreRepositoryImpl> storeRepositoryImplMembersInjector;
  private Provider<StoreRepositoryImpl> storeRepositoryImplProvider;
  private Provider<StoreRetrofitNetImpl> storeRetrofitNetImplProvider;
  private Provider<StoreTabEntityMapper> storeTabEntityMapperProvider;
  private Provider tagMapperProvider;
  private Provider<TalentAddressEntityMapper> talentAddressEntityMapperProvider;
  private Provider<TalentApplyResultEntityMapper> talentApplyResultEntityMapperProvider;
  private Provider<TalentArticleCommentEntityMapper> talentArticleCommentEntityMapperProvider;
  private Provider<TalentArticleCommentListEntityMapper> talentArticleCommentListEntityMapperProvider;
  private Provider<TalentArticleEditEntityMapper> talentArticleEditEntityMapperProvider;
  private Provider<TalentArticleEntityMapper> talentArticleEntityMapperProvider;
  private Provider<TalentArticleInfoEntityMapper> talentArticleInfoEntityMapperProvider;
  private Provider<TalentArticleListEntityMapper> talentArticleListEntityMapperProvider;
  private Provider<TalentCacheImpl> talentCacheImplProvider;
  private Provider<TalentDataStoreFactory> talentDataStoreFactoryProvider;
  private MembersInjector<TalentRepositoryImpl> talentRepositoryImplMembersInjector;
  private Provider<TalentRepositoryImpl> talentRepositoryImplProvider;
  private Provider<TalentRetrofitNetImpl> talentRetrofitNetImplProvider;
  private Provider<TalentTaskApplyDetailEntityMapper> talentTaskApplyDetailEntityMapperProvider;
  private Provider<TalentTaskEntityMapper> talentTaskEntityMapperProvider;
  private Provider<TalentTaskListEntityMapper> talentTaskListEntityMapperProvider;
  private Provider<ThreeMealsEntityMapper> threeMealsEntityMapperProvider;
  private Provider<ThreeMealsListEntityMapper> threeMealsListEntityMapperProvider;
  private Provider topTabMapperProvider;
  private Provider<TopicActivityEntityMapper> topicActivityEntityMapperProvider;
  private Provider<TopicEntityMapper> topicEntityMapperProvider;
  private Provider<UIThread> uIThreadProvider;
  private Provider<UpdateNotifyEntityMapper> updateNotifyEntityMapperProvider;
  private Provider uploadInfoMapperProvider;
  private Provider<UserAddressBookEntityMapper> userAddressBookEntityMapperProvider;
  private Provider<UserCacheImpl> userCacheImplProvider;
  private Provider<UserControl> userControlProvider;
  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;
  /**
   * Left unscoped, so each get() builds a new UserEntityMapper; it feeds more mappers than any
   * other field apart from the image and jump-object mappers, which are scoped.
   */
  private Provider<UserEntityMapper> userEntityMapperProvider;
  private Provider userListMapperProvider;
  private MembersInjector<UserRepositoryImpl> userRepositoryImplMembersInjector;
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;
  private Provider<UserRetrofitNetImpl> userRetrofitNetImplProvider;
  private Provider<UserSearchListEntityMapper> userSearchListEntityMapperProvider;
  private MembersInjector<UserSharedPreference> userSharedPreferenceMembersInjector;
  /**
   * Holds UserSharedPreference from the utils package; not to be confused with
   * userSharedPreferencesProvider below, which supplies UserControl's nested type.
   */
  private Provider<UserSharedPreference> userSharedPreferenceProvider;
  /**
   * Supplies the nested UserSharedPreferences type that UserControl is built from; it is unscoped,
   * and UserControl is only built when the scoped UserCacheImpl is first needed.
   */
  private Provider userSharedPreferencesProvider;
  private Provider<VideoAdLoadEntityMapper> videoAdLoadEntityMapperProvider;
  private Provider<VideoAdShowEntityMapper> videoAdShowEntityMapperProvider;
  private Provider<VideoEntityMapper> videoEntityMapperProvider;
  private Provider<VideoListEntityMapper> videoListEntityMapperProvider;
  private Provider<WeatherEntityMapper> weatherEntityMapperProvider;
  private Provider<WorksEntityMapper> worksEntityMapperProvider;

  /**
   * Only reachable from Builder.build(), which has already checked that applicationModule is set,
   * so the assert can only fire when assertions are enabled and the builder is passed incorrectly
   * from within this class.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    // The two passes must run in this order: initialize2 passes userEntityMapperProvider,
    // talentArticleEntityMapperProvider, diskCacheProvider, provideThreadExecutorProvider and
    // other fields that only initialize assigns.
    initialize(builder);
    initialize2(builder);
  
  }
  
  /**
   * Returns a fresh Builder with no module set; build() on it fails until applicationModule(...)
   * is called.
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Wires providers only; DoubleCheck and factory creation store references, so no repository,
   * cache or mapper object is constructed until an accessor or dependent provider calls get().
   */
  private void initialize(final Builder builder) {  
    // Assigned first because the map, disk cache, data-store factories and later caches all take
    // this provider; moving it down would hand them null.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    // DoubleCheck keeps a single JobExecutor, so the module factory on the next line sees the same
    // instance on every get().
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    // The outer DoubleCheck means the module's provider method runs at most once, even though the
    // inner executor provider is already scoped.
    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));
    // UIThread has no dependencies here; scoping it means the post-execution thread object is one
    // instance for the process lifetime of this component.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    // Wrapped the same way as the thread executor: the module method runs once and postScheduler()
    // keeps returning its first result.
    this.providePostExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutorFactory.create(builder.applicationModule, uIThreadProvider));
    // The injector is paired with the StoreRepositoryImpl factory below, which receives it as its
    // first argument and applies it to each repository it constructs.
    this.storeRepositoryImplMembersInjector = StoreRepositoryImpl_MembersInjector.create(provideThreadExecutorProvider);
    // Unscoped and with no members to inject; the single StoreRetrofitNetImpl comes from the
    // scoped module binding on the next line, which calls get() on this factory only once.
    this.storeRetrofitNetImplProvider = StoreRetrofitNetImpl_Factory.create(MembersInjectors.noOp());
    // Binds StoreRetrofitNetImpl to the IStoreNet interface through ApplicationModule; the net
    // data store below receives this interface provider, not the concrete one.
    this.provideStoreNetProvider = DoubleCheck.provider(ApplicationModule_ProvideStoreNetFactory.create(builder.applicationModule, storeRetrofitNetImplProvider));
    // The StoreCacheImpl factory is created inline and kept in no field, so the only way to reach
    // the store cache is through this scoped IStoreCache provider.
    this.provideStoreCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideStoreCacheFactory.create(builder.applicationModule, StoreCacheImpl_Factory.create()));
    // Scoped: one NetStoreDataStore holds the shared IStoreNet and IStoreCache, so network results
    // and the cache stay paired for every store repository.
    this.netStoreDataStoreProvider = DoubleCheck.provider(NetStoreDataStore_Factory.create(MembersInjectors.noOp(), provideStoreNetProvider, provideStoreCacheProvider));
    // Unscoped, so each get() creates a new CacheStoreDataStore; every such instance still reads
    // the single IStoreCache from the scoped provider above.
    this.cacheStoreDataStoreProvider = CacheStoreDataStore_Factory.create(MembersInjectors.noOp(), provideStoreCacheProvider);
    // Receives the context plus both data-store providers and is shared by the store, store order
    // and store cart repositories, so all three choose data sources through one factory object.
    this.storeDataStoreFactoryProvider = DoubleCheck.provider(StoreDataStoreFactory_Factory.create(MembersInjectors.noOp(), provideApplicationProvider, netStoreDataStoreProvider, cacheStoreDataStoreProvider));
    // Delivery addresses are mapped by one scoped mapper, later reused by both StoreRepositoryImpl
    // and OrderCreateEntityMapper.
    this.deliveryAddressEntityMapperProvider = DoubleCheck.provider(DeliveryAddressEntityMapper_Factory.create(MembersInjectors.noOp()));
    this.addressSearchEntityMapperProvider = DoubleCheck.provider(AddressSearchEntityMapper_Factory.create(MembersInjectors.noOp()));
    // Needs addressSearchEntityMapperProvider from the previous line; if the two lines were
    // swapped, the list mapper's factory would capture null.
    this.addressSearchListEntityMapperProvider = DoubleCheck.provider(AddressSearchListEntityMapper_Factory.create(MembersInjectors.noOp(), addressSearchEntityMapperProvider));
    this.regionEntityMapperProvider = DoubleCheck.provider(RegionEntityMapper_Factory.create(MembersInjectors.noOp()));
    // The listable address mapper depends on the region mapper assigned just above, and
    // StoreRepositoryImpl also takes the region mapper directly, so both share one
    // RegionEntityMapper.
    this.addressSearchListableEntityMapperProvider = DoubleCheck.provider(AddressSearchListableEntityMapper_Factory.create(MembersInjectors.noOp(), regionEntityMapperProvider));
    // The scoped image mapper is passed to more mappers in this component than any other, so it
    // sits early in the first pass, before its first consumer.
    this.imageEntityMapperProvider = DoubleCheck.provider(ImageEntityMapper_Factory.create(MembersInjectors.noOp()));
    this.shopMapperProvider = DoubleCheck.provider(GoodsEntityMapper_ShopMapper_Factory.create(MembersInjectors.noOp()));
    // Media types are mapped once and shared by the cover and description mappers assigned in the
    // next lines.
    this.mediaTypeMapperProvider = DoubleCheck.provider(MediaTypeMapper_Factory.create(MembersInjectors.noOp()));
    // Cover takes media type then image, while the description mapper two lines down takes image
    // then media type; each argument list follows its own factory's create signature.
    this.coverMapperProvider = DoubleCheck.provider(GoodsEntityMapper_CoverMapper_Factory.create(MembersInjectors.noOp(), mediaTypeMapperProvider, imageEntityMapperProvider));
    this.tagMapperProvider = DoubleCheck.provider(GoodsEntityMapper_TagMapper_Factory.create(MembersInjectors.noOp()));
    this.descMapperProvider = DoubleCheck.provider(GoodsEntityMapper_DescMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider, mediaTypeMapperProvider));
    this.skuMapperProvider = DoubleCheck.provider(GoodsEntityMapper_SkuMapper_Factory.create(MembersInjectors.noOp()));
    this.promotionMapperProvider = DoubleCheck.provider(GoodsEntityMapper_PromotionMapper_Factory.create(MembersInjectors.noOp()));
    this.shareEntityMapperProvider = DoubleCheck.provider(ShareEntityMapper_Factory.create(MembersInjectors.noOp()));
    // The binding and medal mappers are scoped, so every new UserEntityMapper built below shares
    // the same two child mappers.
    this.bindingMapperProvider = DoubleCheck.provider(UserEntityMapper_BindingMapper_Factory.create(MembersInjectors.noOp()));
    this.medalEntityMapperProvider = DoubleCheck.provider(MedalEntityMapper_Factory.create(MembersInjectors.noOp()));
    // Unlike most mappers here this one is not DoubleCheck-wrapped, so e.g. goods, orders, store
    // comments and recipes each receive a separately built UserEntityMapper when they are
    // constructed.
    this.userEntityMapperProvider = UserEntityMapper_Factory.create(MembersInjectors.noOp(), bindingMapperProvider, medalEntityMapperProvider);
    // Jump objects are mapped by one shared instance used by goods, banners, recipes, topics,
    // rankings and video ads.
    this.jumpObjectEntityMapperProvider = DoubleCheck.provider(JumpObjectEntityMapper_Factory.create(MembersInjectors.noOp()));
    // Unscoped and built from ten providers: image, shop, cover, tag, description, sku, promotion,
    // share, user and jump object; all of these except user are scoped, so a new GoodsEntityMapper
    // reuses nine shared children and receives a newly built user mapper.
    this.goodsEntityMapperProvider = GoodsEntityMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider, shopMapperProvider, coverMapperProvider, tagMapperProvider, descMapperProvider, skuMapperProvider, promotionMapperProvider, shareEntityMapperProvider, userEntityMapperProvider, jumpObjectEntityMapperProvider);
    // Scoped wrappers around the unscoped goods mapper: the rank mapper is created once, and the
    // goods mapper it depends on is requested when that happens.
    this.goodsRankEntityMapperProvider = DoubleCheck.provider(GoodsRankEntityMapper_Factory.create(MembersInjectors.noOp(), goodsEntityMapperProvider));
    this.goodsSortSecondEntityMapperProvider = DoubleCheck.provider(GoodsSortSecondEntityMapper_Factory.create(MembersInjectors.noOp(), jumpObjectEntityMapperProvider));
    // The sort mapper needs the second-level sort mapper from the previous line plus the shared
    // image and jump-object mappers.
    this.goodsSortEntityMapperProvider = DoubleCheck.provider(GoodsSortEntityMapper_Factory.create(MembersInjectors.noOp(), goodsSortSecondEntityMapperProvider, imageEntityMapperProvider, jumpObjectEntityMapperProvider));
    this.goodsListEntityMapperProvider = DoubleCheck.provider(GoodsListEntityMapper_Factory.create(MembersInjectors.noOp(), goodsEntityMapperProvider));
    this.shopEntityMapperProvider = DoubleCheck.provider(ShopEntityMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider));
    // Left unscoped; the related-recipe mapper is only consumed by GoodsDetailEntityMapper, which
    // is itself unscoped.
    this.relateRecipeMapperProvider = GoodsDetailEntityMapper_RelateRecipeMapper_Factory.create(MembersInjectors.noOp());
    // Store comments combine a user mapper with the image mapper; the scoped comment mapper is
    // then shared by the goods detail mapper and the comment list mapper.
    this.storeCommentEntityMapperProvider = DoubleCheck.provider(StoreCommentEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider, imageEntityMapperProvider));
    this.commentInfoMapperProvider = DoubleCheck.provider(GoodsDetailEntityMapper_CommentInfoMapper_Factory.create(MembersInjectors.noOp()));
    // The detail mapper needs goods, shop, related recipe, store comment and comment info
    // providers, all assigned above; it is unscoped, so each get() builds a new detail mapper.
    this.goodsDetailEntityMapperProvider = GoodsDetailEntityMapper_Factory.create(MembersInjectors.noOp(), goodsEntityMapperProvider, shopEntityMapperProvider, relateRecipeMapperProvider, storeCommentEntityMapperProvider, commentInfoMapperProvider);
    this.storeCommentListEntityMapperProvider = DoubleCheck.provider(StoreCommentListEntityMapper_Factory.create(MembersInjectors.noOp(), storeCommentEntityMapperProvider));
    // The injector comes first, then the shared data-store factory, then eleven mapper providers;
    // scoping means the repository and the objects it pulls at construction are built once.
    this.storeRepositoryImplProvider = DoubleCheck.provider(StoreRepositoryImpl_Factory.create(storeRepositoryImplMembersInjector, storeDataStoreFactoryProvider, deliveryAddressEntityMapperProvider, addressSearchListEntityMapperProvider, addressSearchListableEntityMapperProvider, goodsRankEntityMapperProvider, goodsSortEntityMapperProvider, goodsListEntityMapperProvider, goodsDetailEntityMapperProvider, shopEntityMapperProvider, storeCommentListEntityMapperProvider, goodsEntityMapperProvider, regionEntityMapperProvider));
    // Two DoubleCheck layers: the concrete StoreRepositoryImpl is unique, and the module's
    // interface binding is called once, so storeRepository() returns the same object on each call.
    this.provideStoreRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideStoreRepositoryFactory.create(builder.applicationModule, storeRepositoryImplProvider));
    // Each repository type gets its own members injector instance, but they all share
    // provideThreadExecutorProvider, so injected executors are one ThreadExecutor.
    this.storeOrderRepositoryImplMembersInjector = StoreOrderRepositoryImpl_MembersInjector.create(provideThreadExecutorProvider);
    this.expressMapperProvider = DoubleCheck.provider(OrderEntityMapper_ExpressMapper_Factory.create(MembersInjectors.noOp()));
    // The order mapper reuses the goods and user mappers and the express mapper assigned just
    // above; the goods and user mappers are unscoped and so freshly built for it.
    this.orderEntityMapperProvider = DoubleCheck.provider(OrderEntityMapper_Factory.create(MembersInjectors.noOp(), goodsEntityMapperProvider, userEntityMapperProvider, expressMapperProvider));
    // The list mapper and the create mapper two lines down both take the scoped order mapper, so
    // they share one OrderEntityMapper.
    this.orderListEntityMapperProvider = DoubleCheck.provider(OrderListEntityMapper_Factory.create(MembersInjectors.noOp(), orderEntityMapperProvider));
    this.orderExpressEntityMapperProvider = DoubleCheck.provider(OrderExpressEntityMapper_Factory.create(MembersInjectors.noOp()));
    // Order creation combines orders with delivery addresses; the delivery address mapper is the
    // same scoped instance StoreRepositoryImpl uses.
    this.orderCreateEntityMapperProvider = DoubleCheck.provider(OrderCreateEntityMapper_Factory.create(MembersInjectors.noOp(), orderEntityMapperProvider, deliveryAddressEntityMapperProvider));
    this.orderSubmitEntityMapperProvider = DoubleCheck.provider(OrderSubmitEntityMapper_Factory.create(MembersInjectors.noOp()));
    this.payObjEntityMapperProvider = DoubleCheck.provider(PayObjEntityMapper_Factory.create(MembersInjectors.noOp()));
    this.payResultEntityMapperProvider = DoubleCheck.provider(PayResultEntityMapper_Factory.create(MembersInjectors.noOp()));
    // Receives both the post-execution thread and the thread executor directly, besides the
    // executor injected through its members injector; all three references resolve to the single
    // scoped instances above.
    this.storeOrderRepositoryImplProvider = DoubleCheck.provider(StoreOrderRepositoryImpl_Factory.create(storeOrderRepositoryImplMembersInjector, storeDataStoreFactoryProvider, providePostExecutorProvider, provideThreadExecutorProvider, orderListEntityMapperProvider, orderEntityMapperProvider, orderExpressEntityMapperProvider, orderCreateEntityMapperProvider, orderSubmitEntityMapperProvider, payObjEntityMapperProvider, payResultEntityMapperProvider));
    // Binds the order repository to IStoreOrderRepository through the module, once, for
    // storeOrderRepository().
    this.provideStoreOrderRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideStoreOrderRepositoryFactory.create(builder.applicationModule, storeOrderRepositoryImplProvider));
    this.storeCartRepositoryImplMembersInjector = StoreCartRepositoryImpl_MembersInjector.create(provideThreadExecutorProvider);
    // The cart mapper wraps the goods mapper and is the only mapper the cart repository receives.
    this.cartEntityMapperProvider = DoubleCheck.provider(CartEntityMapper_Factory.create(MembersInjectors.noOp(), goodsEntityMapperProvider));
    // The cart repository shares storeDataStoreFactoryProvider with the store and order
    // repositories, so all three route through the same scoped factory and its data stores.
    this.storeCartRepositoryImplProvider = DoubleCheck.provider(StoreCartRepositoryImpl_Factory.create(storeCartRepositoryImplMembersInjector, storeDataStoreFactoryProvider, cartEntityMapperProvider));
    // The interface field and accessor say shop cart, while the implementation is
    // StoreCartRepositoryImpl; both names refer to this one scoped binding.
    this.provideStoreShopCartRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideStoreShopCartRepositoryFactory.create(builder.applicationModule, storeCartRepositoryImplProvider));
    // Prepares injection of the thread executor into GeneralRepositoryImpl, which is also given
    // the same executor provider as a constructor argument in initialize2.
    this.generalRepositoryImplMembersInjector = GeneralRepositoryImpl_MembersInjector.create(provideThreadExecutorProvider);
    // Unscoped like the store net implementation; the scoped module binding on the next line
    // ensures a single IGeneralNet.
    this.generalRetrofitNetImplProvider = GeneralRetrofitNetImpl_Factory.create(MembersInjectors.noOp());
    this.provideGeneralNetProvider = DoubleCheck.provider(ApplicationModule_ProvideGeneralNetFactory.create(builder.applicationModule, generalRetrofitNetImplProvider));
    this.historySearchSharedPreferenceProvider = DoubleCheck.provider(HistorySearchSharedPreference_Factory.create(MembersInjectors.noOp()));
    // The map implementation needs the application context, which is why
    // provideApplicationProvider is assigned first in this pass.
    this.baiduMapImplProvider = DoubleCheck.provider(BaiduMapImpl_Factory.create(provideApplicationProvider));
    // The general cache receives the IMap binding rather than the concrete BaiduMapImpl, so
    // swapping implementations means changing only the module method.
    this.provideMapProvider = DoubleCheck.provider(ApplicationModule_ProvideMapFactory.create(builder.applicationModule, baiduMapImplProvider));
    // The disk cache is created here because GeneralCacheImpl on the next line needs it;
    // UserCacheImpl and RecipeCacheImpl in initialize2 rely on this same field.
    this.diskCacheProvider = DoubleCheck.provider(DiskCache_Factory.create(MembersInjectors.noOp(), provideApplicationProvider));
    // The general cache takes context, search history, map and disk cache, in that order; all four
    // providers are scoped, so the cache's dependencies are shared objects.
    this.generalCacheImplProvider = DoubleCheck.provider(GeneralCacheImpl_Factory.create(provideApplicationProvider, historySearchSharedPreferenceProvider, provideMapProvider, diskCacheProvider));
    this.provideGeneralCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideGeneralCacheFactory.create(builder.applicationModule, generalCacheImplProvider));
    // The net general data store pairs the general net and general cache interfaces, both scoped,
    // so it writes through the same cache the cache-only store reads.
    this.netGeneralDataStoreProvider = DoubleCheck.provider(NetGeneralDataStore_Factory.create(MembersInjectors.noOp(), provideGeneralNetProvider, provideGeneralCacheProvider));
    // Unlike the store domain, the general cache-only data store is scoped, so one
    // CacheGeneralDataStore serves every caller.
    this.cacheGeneralDataStoreProvider = DoubleCheck.provider(CacheGeneralDataStore_Factory.create(MembersInjectors.noOp(), provideGeneralCacheProvider));
    // The general factory gets context and both data stores; GeneralRepositoryImpl is its only
    // consumer in this component.
    this.generalDataStoreFactoryProvider = DoubleCheck.provider(GeneralDataStoreFactory_Factory.create(MembersInjectors.noOp(), provideApplicationProvider, netGeneralDataStoreProvider, cacheGeneralDataStoreProvider));
    this.placeEntityMapperProvider = DoubleCheck.provider(PlaceEntityMapper_Factory.create(MembersInjectors.noOp()));
    // Tips map images through the shared image mapper; the cook-step mapper on the next line needs
    // this tips mapper, so the order is fixed.
    this.recipeTipsEntityMapperProvider = DoubleCheck.provider(RecipeTipsEntityMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider));
    this.recipeCookStepEntityMapperProvider = DoubleCheck.provider(RecipeCookStepEntityMapper_Factory.create(MembersInjectors.noOp(), recipeTipsEntityMapperProvider, imageEntityMapperProvider));
    this.recipeMaterialEntityMapperProvider = DoubleCheck.provider(RecipeMaterialEntityMapper_Factory.create(MembersInjectors.noOp()));
    // Recipe mapping needs cook steps, materials, tips, user, image, share and jump object
    // providers; it is scoped, so the recipe mapper is one instance even though it captures the
    // unscoped user mapper provider.
    this.recipeEntityMapperProvider = DoubleCheck.provider(RecipeEntityMapper_Factory.create(MembersInjectors.noOp(), recipeCookStepEntityMapperProvider, recipeMaterialEntityMapperProvider, recipeTipsEntityMapperProvider, userEntityMapperProvider, imageEntityMapperProvider, shareEntityMapperProvider, jumpObjectEntityMapperProvider));
    // Recommendation lists in the general domain reuse the recipe mapper, so a change to recipe
    // mapping affects general and recipe repositories alike.
    this.recipeRecommendListEntityMapperProvider = DoubleCheck.provider(RecipeRecommendListEntityMapper_Factory.create(MembersInjectors.noOp(), recipeEntityMapperProvider));
    this.goodsRecommendListEntityMapperProvider = DoubleCheck.provider(GoodsRecommendListEntityMapper_Factory.create(MembersInjectors.noOp(), goodsEntityMapperProvider));
    this.categoryEntityMapperProvider = DoubleCheck.provider(CategoryEntityMapper_Factory.create(MembersInjectors.noOp()));
    this.searchEntityMapperProvider = DoubleCheck.provider(SearchEntityMapper_Factory.create(MembersInjectors.noOp()));
    // Banners depend on jump-object and image mappers and are reused by many later mappers: banner
    // lists, main recommendations, talent top lists, challenges and article list tops.
    this.bannerEntityMapperProvider = DoubleCheck.provider(BannerEntityMapper_Factory.create(MembersInjectors.noOp(), jumpObjectEntityMapperProvider, imageEntityMapperProvider));
    this.bannerListEntityMapperProvider = DoubleCheck.provider(BannerListEntityMapper_Factory.create(MembersInjectors.noOp(), bannerEntityMapperProvider));
    // The following main-recommendation helpers are mostly unscoped, so each get() on the main
    // recommend mapper builds fresh children.
    this.topTabMapperProvider = MainRecommendEntityMapper_TopTabMapper_Factory.create(MembersInjectors.noOp());
    // Meals lists reuse the recipe mapper; this unscoped provider is passed both to the main
    // recommend mapper and directly to the general repository, and each receives a separate
    // instance.
    this.mainMealsListEntityMapperProvider = MainMealsListEntityMapper_Factory.create(MembersInjectors.noOp(), recipeEntityMapperProvider);
    this.hotGoodsListMapperProvider = MainRecommendEntityMapper_HotGoodsListMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider, jumpObjectEntityMapperProvider);
    this.recommendGroupMapperProvider = MainRecommendEntityMapper_RecommendGroupMapper_Factory.create(MembersInjectors.noOp(), bannerEntityMapperProvider);
    // The article mapper must exist before its group mapper, and the group mapper before the list
    // mapper, matching the nesting: article inside group inside list.
    this.recommendArticleMapperProvider = MainRecommendEntityMapper_RecommendArticleListMapper_RecommendArticleMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider, jumpObjectEntityMapperProvider);
    this.recommendArticleGroupMapperProvider = MainRecommendEntityMapper_RecommendArticleListMapper_RecommendArticleGroupMapper_Factory.create(MembersInjectors.noOp(), recommendArticleMapperProvider);
    this.recommendArticleListMapperProvider = MainRecommendEntityMapper_RecommendArticleListMapper_Factory.create(MembersInjectors.noOp(), recommendArticleGroupMapperProvider);
    // Only goods recommendation is scoped among the main-recommend helpers; it combines banners
    // with the unscoped goods mapper.
    this.goodsRecommendMapperProvider = DoubleCheck.provider(MainRecommendEntityMapper_GoodsRecommendMapper_Factory.create(MembersInjectors.noOp(), bannerEntityMapperProvider, goodsEntityMapperProvider));
    // Gathers nine providers into the main recommend mapper: banner, jump object, top tab, meals
    // list, hot goods, recommend group, article list, goods recommendation and image.
    this.mainRecommendEntityMapperProvider = MainRecommendEntityMapper_Factory.create(MembersInjectors.noOp(), bannerEntityMapperProvider, jumpObjectEntityMapperProvider, topTabMapperProvider, mainMealsListEntityMapperProvider, hotGoodsListMapperProvider, recommendGroupMapperProvider, recommendArticleListMapperProvider, goodsRecommendMapperProvider, imageEntityMapperProvider);
    this.weatherEntityMapperProvider = DoubleCheck.provider(WeatherEntityMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider));
    this.storeTabEntityMapperProvider = DoubleCheck.provider(StoreTabEntityMapper_Factory.create(MembersInjectors.noOp()));
    // Videos are mapped without children; the list mapper on the next line wraps this unscoped
    // provider.
    this.videoEntityMapperProvider = VideoEntityMapper_Factory.create(MembersInjectors.noOp());
    this.videoListEntityMapperProvider = VideoListEntityMapper_Factory.create(MembersInjectors.noOp(), videoEntityMapperProvider);
    // Talent tasks carry images; the scoped task mapper is shared by the task list mapper,
    // dynamics, home challenges, the task apply detail mapper and TalentRepositoryImpl.
    this.talentTaskEntityMapperProvider = DoubleCheck.provider(TalentTaskEntityMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider));
    this.talentTaskListEntityMapperProvider = DoubleCheck.provider(TalentTaskListEntityMapper_Factory.create(MembersInjectors.noOp(), talentTaskEntityMapperProvider));
    // Top user lists reuse the unscoped user mapper and feed MainTalentTopEntityMapper together
    // with banners.
    this.userListMapperProvider = DoubleCheck.provider(MainTalentTopEntityMapper_UserListMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider));
    this.mainTalentTopEntityMapperProvider = DoubleCheck.provider(MainTalentTopEntityMapper_Factory.create(MembersInjectors.noOp(), bannerEntityMapperProvider, userListMapperProvider));
    // Talent articles combine user and recipe mappers; initialize2 passes this field into the
    // recommendation and dynamic mappers, so it must be assigned in this pass.
    this.talentArticleEntityMapperProvider = TalentArticleEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider, recipeEntityMapperProvider);
    // The article list mapper takes both the article mapper and the user mapper directly; since
    // both are unscoped, it gets separate user mapper instances from the article mapper's.
    this.talentArticleListEntityMapperProvider = TalentArticleListEntityMapper_Factory.create(MembersInjectors.noOp(), talentArticleEntityMapperProvider, userEntityMapperProvider);
  }
  
  /**
   * Continues wiring using fields set in initialize; called second by the constructor, never on
   * its own.
   */
  private void initialize2(final Builder builder) {  
    // The dish mapper is scoped and later shared by the recommendation, dish list, dish page list
    // and recipe repository providers.
    this.dishEntityMapperProvider = DoubleCheck.provider(DishEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider));
    this.topicEntityMapperProvider = TopicEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider, imageEntityMapperProvider, jumpObjectEntityMapperProvider);
    this.topicActivityEntityMapperProvider = TopicActivityEntityMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider, jumpObjectEntityMapperProvider, userEntityMapperProvider);
    this.worksEntityMapperProvider = WorksEntityMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider, userEntityMapperProvider);
    this.adEntityMapperProvider = AdEntityMapper_Factory.create(MembersInjectors.noOp());
    // Recommendation items can be dishes, talent articles, goods, recipes, topics, topic
    // activities, videos, works or ads, so this mapper receives one provider per kind, nine in
    // all.
    this.dRecommendEntityMapperProvider = DRecommendEntityMapper_Factory.create(MembersInjectors.noOp(), dishEntityMapperProvider, talentArticleEntityMapperProvider, goodsEntityMapperProvider, recipeEntityMapperProvider, topicEntityMapperProvider, topicActivityEntityMapperProvider, videoEntityMapperProvider, worksEntityMapperProvider, adEntityMapperProvider);
    this.dRecommendListEntityMapperProvider = DRecommendListEntityMapper_Factory.create(MembersInjectors.noOp(), dRecommendEntityMapperProvider);
    // Upload info is mapped by one scoped instance used only inside the image upload result
    // mapper.
    this.uploadInfoMapperProvider = DoubleCheck.provider(ImageUploadResultEntityMapper_UploadInfoMapper_Factory.create(MembersInjectors.noOp()));
    this.imageUploadResultEntityMapperProvider = DoubleCheck.provider(ImageUploadResultEntityMapper_Factory.create(MembersInjectors.noOp(), uploadInfoMapperProvider));
    // The update-notify mapper gets an unscoped button mapper; neither holds shared state through
    // this component.
    this.buttonEntityMapperProvider = UpdateNotifyEntityMapper_ButtonEntityMapper_Factory.create(MembersInjectors.noOp());
    this.updateNotifyEntityMapperProvider = UpdateNotifyEntityMapper_Factory.create(MembersInjectors.noOp(), buttonEntityMapperProvider);
    this.generalEntityMapperProvider = GeneralEntityMapper_Factory.create(MembersInjectors.noOp());
    // Dynamics reuse the talent task and talent article mappers, so both must already be set, the
    // latter from initialize.
    this.dynamicEntityMapperProvider = DynamicEntityMapper_Factory.create(MembersInjectors.noOp(), talentTaskEntityMapperProvider, talentArticleEntityMapperProvider);
    this.dynamicListEntityMapperProvider = DynamicListEntityMapper_Factory.create(MembersInjectors.noOp(), dynamicEntityMapperProvider);
    // The hall-of-fame child mapper is unscoped and requested by both the hall-of-fame and home
    // challenge mappers; each get() builds a new one.
    this.hallOfFameChidlEntityMapperProvider = HallOfFameEntityMapper_HallOfFameChidlEntityMapper_Factory.create(MembersInjectors.noOp(), jumpObjectEntityMapperProvider, userEntityMapperProvider);
    this.hallOfFameEntityMapperProvider = HallOfFameEntityMapper_Factory.create(MembersInjectors.noOp(), hallOfFameChidlEntityMapperProvider);
    this.hallOfFameListEntityMapperProvider = HallOfFameListEntityMapper_Factory.create(MembersInjectors.noOp(), hallOfFameEntityMapperProvider);
    this.rankEntityMapperProvider = RankEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider, jumpObjectEntityMapperProvider);
    // Home challenge combines the hall-of-fame child, banner, dynamic, talent task and rank
    // mappers, so every one of these must be assigned above.
    this.homeChallengeEntityMapperProvider = HomeChallengeEntityMapper_Factory.create(MembersInjectors.noOp(), hallOfFameChidlEntityMapperProvider, bannerEntityMapperProvider, dynamicEntityMapperProvider, talentTaskEntityMapperProvider, rankEntityMapperProvider);
    this.videoAdLoadEntityMapperProvider = VideoAdLoadEntityMapper_Factory.create(MembersInjectors.noOp());
    this.videoAdShowEntityMapperProvider = VideoAdShowEntityMapper_Factory.create(MembersInjectors.noOp(), jumpObjectEntityMapperProvider);
    // The general repository receives the injector, data-store factory and thread executor, then
    // twenty-three mapper providers; wrapping it in DoubleCheck means all of them are read at most
    // once through this binding.
    this.generalRepositoryImplProvider = DoubleCheck.provider(GeneralRepositoryImpl_Factory.create(generalRepositoryImplMembersInjector, generalDataStoreFactoryProvider, provideThreadExecutorProvider, placeEntityMapperProvider, recipeRecommendListEntityMapperProvider, goodsRecommendListEntityMapperProvider, categoryEntityMapperProvider, searchEntityMapperProvider, bannerListEntityMapperProvider, mainRecommendEntityMapperProvider, mainMealsListEntityMapperProvider, weatherEntityMapperProvider, storeTabEntityMapperProvider, videoListEntityMapperProvider, talentTaskListEntityMapperProvider, mainTalentTopEntityMapperProvider, talentArticleListEntityMapperProvider, dRecommendListEntityMapperProvider, imageUploadResultEntityMapperProvider, updateNotifyEntityMapperProvider, generalEntityMapperProvider, dynamicListEntityMapperProvider, hallOfFameListEntityMapperProvider, homeChallengeEntityMapperProvider, videoAdLoadEntityMapperProvider, videoAdShowEntityMapperProvider));
    // generalRepository() returns this module-bound interface, built once from the scoped
    // implementation above.
    this.provideGeneralRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideGeneralRepositoryFactory.create(builder.applicationModule, generalRepositoryImplProvider));
    this.userRepositoryImplMembersInjector = UserRepositoryImpl_MembersInjector.create(provideThreadExecutorProvider);
    // The user net implementation is unscoped; the scoped module binding below makes IUserNet one
    // instance.
    this.userRetrofitNetImplProvider = UserRetrofitNetImpl_Factory.create(MembersInjectors.noOp());
    this.provideUserNetProvider = DoubleCheck.provider(ApplicationModule_ProvideUserNetFactory.create(builder.applicationModule, userRetrofitNetImplProvider));
    // This unscoped provider passes the context; UserControl on the next line is built from it and
    // is also unscoped.
    this.userSharedPreferencesProvider = UserControl_UserSharedPreferences_Factory.create(MembersInjectors.noOp(), provideApplicationProvider);
    this.userControlProvider = UserControl_Factory.create(userSharedPreferencesProvider);
    // The user cache combines UserControl with the shared DiskCache, so user data and general data
    // persist through the same disk cache object.
    this.userCacheImplProvider = DoubleCheck.provider(UserCacheImpl_Factory.create(userControlProvider, diskCacheProvider));
    this.provideUserCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideUserCacheFactory.create(builder.applicationModule, userCacheImplProvider));
    // The net user store is the only data store here given the thread executor, on top of the user
    // net and user cache interfaces.
    this.netUserDataStoreProvider = DoubleCheck.provider(NetUserDataStore_Factory.create(MembersInjectors.noOp(), provideUserNetProvider, provideUserCacheProvider, provideThreadExecutorProvider));
    this.cacheUserDataStoreProvider = DoubleCheck.provider(CacheUserDataStore_Factory.create(MembersInjectors.noOp(), provideUserCacheProvider));
    // The user data-store factory follows the same context-plus-two-stores pattern as the store
    // and general factories.
    this.userDataStoreFactoryProvider = DoubleCheck.provider(UserDataStoreFactory_Factory.create(MembersInjectors.noOp(), provideApplicationProvider, netUserDataStoreProvider, cacheUserDataStoreProvider));
    // The injector fills UserSharedPreference's members with the user mapper, so the preference is
    // only usable once the factory on the next line has run it.
    this.userSharedPreferenceMembersInjector = UserSharedPreference_MembersInjector.create(userEntityMapperProvider);
    this.userSharedPreferenceProvider = DoubleCheck.provider(UserSharedPreference_Factory.create(userSharedPreferenceMembersInjector));
    // The login mapper factory takes no arguments at all, so neither members injection nor child
    // mappers are involved.
    this.loginEntityMapperProvider = DoubleCheck.provider(LoginEntityMapper_Factory.create());
    this.userAddressBookEntityMapperProvider = DoubleCheck.provider(UserAddressBookEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider));
    this.userSearchListEntityMapperProvider = DoubleCheck.provider(UserSearchListEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider));
    // The platform mapper factory is created inline and not stored; a new one is made each time
    // this line's factory is asked for a platform mapper.
    this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(userRepositoryImplMembersInjector, userDataStoreFactoryProvider, userSharedPreferenceProvider, loginEntityMapperProvider, PlatformEntityMapper_Factory.create(), userEntityMapperProvider, userAddressBookEntityMapperProvider, userSearchListEntityMapperProvider));
    this.provideUserRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideUserRepositoryFactory.create(builder.applicationModule, userRepositoryImplProvider));
    this.recipeRepositoryImplMembersInjector = RecipeRepositoryImpl_MembersInjector.create(provideThreadExecutorProvider);
    // One favorites DB cache is shared by the recipe net implementation and the recipe cache, so
    // both see the same stored favorites.
    this.compatRecipeFavoriteDbCacheProvider = DoubleCheck.provider(CompatRecipeFavoriteDbCache_Factory.create(MembersInjectors.noOp(), provideApplicationProvider));
    this.collectSyncPreferenceProvider = DoubleCheck.provider(CollectSyncPreference_Factory.create(MembersInjectors.noOp()));
    // Unlike the other net implementations, the recipe one needs the favorites DB cache and the
    // collect sync preference, both scoped.
    this.recipeRetrofitNetImplProvider = RecipeRetrofitNetImpl_Factory.create(MembersInjectors.noOp(), compatRecipeFavoriteDbCacheProvider, collectSyncPreferenceProvider);
    this.provideRecipeNetProvider = DoubleCheck.provider(ApplicationModule_ProvideRecipeNetFactory.create(builder.applicationModule, recipeRetrofitNetImplProvider));
    // Unscoped and ordered favorites DB cache, disk cache, context; the scoped module binding on
    // the next line keeps IRecipeCache to one instance.
    this.recipeCacheImplProvider = RecipeCacheImpl_Factory.create(compatRecipeFavoriteDbCacheProvider, diskCacheProvider, provideApplicationProvider);
    this.provideRecipeCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideRecipeCacheFactory.create(builder.applicationModule, recipeCacheImplProvider));
    // Recipe data stores and their factory are unscoped here, unlike the store, general and user
    // domains, so each get() builds new stores around the same scoped net and cache.
    this.netRecipeDataStoreProvider = NetRecipeDataStore_Factory.create(MembersInjectors.noOp(), provideRecipeNetProvider, provideRecipeCacheProvider);
    this.cacheRecipeDataStoreProvider = CacheRecipeDataStore_Factory.create(MembersInjectors.noOp(), provideRecipeCacheProvider);
    this.recipeDataStoreFactoryProvider = RecipeDataStoreFactory_Factory.create(MembersInjectors.noOp(), provideApplicationProvider, netRecipeDataStoreProvider, cacheRecipeDataStoreProvider);
    // Kitchen questions use only the share mapper; answers need user and image mappers, and QA
    // items wrap answers, which fixes the order of these lines.
    this.kitchenQuestionEntityMapperProvider = KitchenQuestionEntityMapper_Factory.create(MembersInjectors.noOp(), shareEntityMapperProvider);
    this.kitchenAnswerEntityMapperProvider = KitchenAnswerEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider, imageEntityMapperProvider);
    this.kitchenAnswerListEntityMapperProvider = DoubleCheck.provider(KitchenAnswerListEntityMapper_Factory.create(MembersInjectors.noOp(), kitchenAnswerEntityMapperProvider));
    this.kitchenQAEntityMapperProvider = KitchenQAEntityMapper_Factory.create(MembersInjectors.noOp(), kitchenAnswerEntityMapperProvider);
    this.kitchenQAListEntityMapperProvider = DoubleCheck.provider(KitchenQAListEntityMapper_Factory.create(MembersInjectors.noOp(), kitchenQAEntityMapperProvider));
    // Recipe comments reuse image and user mappers; the scoped list mapper below shares one
    // comments mapper instance.
    this.recipeCommentsEntityMapperProvider = RecipeCommentsEntityMapper_Factory.create(MembersInjectors.noOp(), imageEntityMapperProvider, userEntityMapperProvider);
    this.recipeCommentsListEntityMapperProvider = DoubleCheck.provider(RecipeCommentsListEntityMapper_Factory.create(MembersInjectors.noOp(), recipeCommentsEntityMapperProvider));
    this.foodMaterialAndCureEntityMapperProvider = DoubleCheck.provider(FoodMaterialAndCureEntityMapper_Factory.create(MembersInjectors.noOp()));
    // Recipe lists need both the recipe mapper and the food material-and-cure mapper assigned on
    // the previous line.
    this.recipeListEntityMapperProvider = DoubleCheck.provider(RecipeListEntityMapper_Factory.create(MembersInjectors.noOp(), recipeEntityMapperProvider, foodMaterialAndCureEntityMapperProvider));
    this.dishListEntityMapperProvider = DoubleCheck.provider(DishListEntityMapper_Factory.create(MembersInjectors.noOp(), dishEntityMapperProvider));
    this.collectionRecipeListEntityMapperProvider = DoubleCheck.provider(CollectionRecipeListEntityMapper_Factory.create(MembersInjectors.noOp(), recipeEntityMapperProvider));
    // Unscoped meal mapper built on recipes; the scoped three-meals list mapper on the next line
    // keeps the one it receives.
    this.threeMealsEntityMapperProvider = ThreeMealsEntityMapper_Factory.create(MembersInjectors.noOp(), recipeEntityMapperProvider);
    this.threeMealsListEntityMapperProvider = DoubleCheck.provider(ThreeMealsListEntityMapper_Factory.create(MembersInjectors.noOp(), threeMealsEntityMapperProvider));
    this.foodMaterialEntityMapperProvider = DoubleCheck.provider(FoodMaterialEntityMapper_Factory.create(MembersInjectors.noOp()));
    this.dishPageListEntityMapperProvider = DoubleCheck.provider(DishPageListEntityMapper_Factory.create(MembersInjectors.noOp(), dishEntityMapperProvider));
    this.navigationEntityMapperProvider = NavigationEntityMapper_Factory.create(MembersInjectors.noOp());
    // Article list tops combine the navigation mapper from the previous line with banners.
    this.articleListTopEntityMapperProvider = ArticleListTopEntityMapper_Factory.create(MembersInjectors.noOp(), navigationEntityMapperProvider, bannerEntityMapperProvider);
    this.articleListEntityMapperProvider = ArticleListEntityMapper_Factory.create(MembersInjectors.noOp(), recipeEntityMapperProvider);
    // Material preparation wraps the same scoped material mapper the recipe mapper uses.
    this.recipeMaterialPrepareEntityMapperProvider = DoubleCheck.provider(RecipeMaterialPrepareEntityMapper_Factory.create(MembersInjectors.noOp(), recipeMaterialEntityMapperProvider));
    // Not scoped itself: each get() on this field builds a new RecipeRepositoryImpl with the
    // injector, factory, executor and fifteen mappers; the scoped module binding below is what
    // keeps recipeRepository() to one instance.
    this.recipeRepositoryImplProvider = RecipeRepositoryImpl_Factory.create(recipeRepositoryImplMembersInjector, recipeDataStoreFactoryProvider, provideThreadExecutorProvider, recipeEntityMapperProvider, kitchenQuestionEntityMapperProvider, kitchenAnswerListEntityMapperProvider, kitchenQAListEntityMapperProvider, recipeCommentsListEntityMapperProvider, recipeListEntityMapperProvider, dishListEntityMapperProvider, collectionRecipeListEntityMapperProvider, dishEntityMapperProvider, threeMealsListEntityMapperProvider, foodMaterialEntityMapperProvider, dishPageListEntityMapperProvider, articleListTopEntityMapperProvider, articleListEntityMapperProvider, recipeMaterialPrepareEntityMapperProvider);
    // Reads the unscoped implementation provider once, on the first recipeRepository() call, and
    // returns that object afterwards.
    this.provideRecipeRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideRecipeRepositoryFactory.create(builder.applicationModule, recipeRepositoryImplProvider));
    this.talentRepositoryImplMembersInjector = TalentRepositoryImpl_MembersInjector.create(provideThreadExecutorProvider);
    // Unlike the other net implementations, the talent one is scoped on its own as well as behind
    // the module binding.
    this.talentRetrofitNetImplProvider = DoubleCheck.provider(TalentRetrofitNetImpl_Factory.create(MembersInjectors.noOp()));
    this.provideTalentNetProvider = DoubleCheck.provider(ApplicationModule_ProvideTalentNetFactory.create(builder.applicationModule, talentRetrofitNetImplProvider));
    // The talent cache factory takes no arguments and is scoped before being bound to
    // ITalentCache.
    this.talentCacheImplProvider = DoubleCheck.provider(TalentCacheImpl_Factory.create());
    this.provideTalentCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideTalentCacheFactory.create(builder.applicationModule, talentCacheImplProvider));
    this.netTalentDataStoreProvider = DoubleCheck.provider(NetTalentDataStore_Factory.create(MembersInjectors.noOp(), provideTalentNetProvider, provideTalentCacheProvider));
    // The talent data-store factory gets only the net store, because no cache-only talent data
    // store is wired here.
    this.talentDataStoreFactoryProvider = DoubleCheck.provider(TalentDataStoreFactory_Factory.create(MembersInjectors.noOp(), provideApplicationProvider, netTalentDataStoreProvider));
    this.talentApplyResultEntityMapperProvider = DoubleCheck.provider(TalentApplyResultEntityMapper_Factory.create(MembersInjectors.noOp()));
    this.talentAddressEntityMapperProvider = DoubleCheck.provider(TalentAddressEntityMapper_Factory.create(MembersInjectors.noOp()));
    this.articleDetailMapperProvider = TalentTaskApplyDetailEntityMapper_ArticleDetailMapper_Factory.create(MembersInjectors.noOp());
    // The apply detail mapper combines address, task and article detail mappers; the task mapper
    // is the scoped one also used by the general repository.
    this.talentTaskApplyDetailEntityMapperProvider = DoubleCheck.provider(TalentTaskApplyDetailEntityMapper_Factory.create(MembersInjectors.noOp(), talentAddressEntityMapperProvider, talentTaskEntityMapperProvider, articleDetailMapperProvider));
    this.talentArticleCommentEntityMapperProvider = TalentArticleCommentEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider);
    this.talentArticleCommentListEntityMapperProvider = TalentArticleCommentListEntityMapper_Factory.create(MembersInjectors.noOp(), talentArticleCommentEntityMapperProvider);
    this.praiseUserEntityMapperProvider = PraiseUserEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider);
    // Article info combines user, praise user and share mappers; praise users are mapped through
    // their own mapper, set on the previous line.
    this.talentArticleInfoEntityMapperProvider = TalentArticleInfoEntityMapper_Factory.create(MembersInjectors.noOp(), userEntityMapperProvider, praiseUserEntityMapperProvider, shareEntityMapperProvider);
    this.talentArticleEditEntityMapperProvider = TalentArticleEditEntityMapper_Factory.create(MembersInjectors.noOp());
    // The talent repository takes the injector, data-store factory and seven mappers, with no
    // thread executor passed directly.
    this.talentRepositoryImplProvider = DoubleCheck.provider(TalentRepositoryImpl_Factory.create(talentRepositoryImplMembersInjector, talentDataStoreFactoryProvider, talentTaskListEntityMapperProvider, talentApplyResultEntityMapperProvider, talentTaskApplyDetailEntityMapperProvider, talentArticleCommentListEntityMapperProvider, talentArticleInfoEntityMapperProvider, talentTaskEntityMapperProvider, talentArticleEditEntityMapperProvider));
    this.provideTalentRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideTalentRepositoryFactory.create(builder.applicationModule, talentRepositoryImplProvider));
  }
  
  @Override
  public void inject(ParentActivity activity) {  
    // The injector does nothing, so this call leaves the activity's fields as they were; an
    // activity needing objects must fetch them through the accessors.
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public Context context() {  
    // Returns the module's Context, created on first call and returned unchanged after.
    return provideApplicationProvider.get();
  }

  @Override
  public ThreadExecutor threadScheduler() {  
    // Returns the single ThreadExecutor that the module produces from JobExecutor; repositories
    // receive this same instance.
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postScheduler() {  
    // Returns the single PostExecutionThread built from UIThread; StoreOrderRepositoryImpl holds
    // the same one.
    return providePostExecutorProvider.get();
  }

  @Override
  public IStoreRepository storeRepository() {  
    // The first call builds StoreRepositoryImpl with its data-store factory and mappers; later
    // calls return that object.
    return provideStoreRepositoryProvider.get();
  }

  @Override
  public IStoreOrderRepository storeOrderRepository() {  
    // Shares the store data-store factory with the store and cart repositories.
    return provideStoreOrderRepositoryProvider.get();
  }

  @Override
  public IStoreCartRepository storeShopCartRepository() {  
    // Returns the module binding for the cart repository, built once from StoreCartRepositoryImpl.
    return provideStoreShopCartRepositoryProvider.get();
  }

  @Override
  public IGeneralRepository generalRepository() {  
    // The first call triggers construction of the general data stores, general cache, map, and
    // every general mapper reached through GeneralRepositoryImpl.
    return provideGeneralRepositoryProvider.get();
  }

  @Override
  public IUserRepository userRepository() {  
    // The first call builds the user data-store factory, the user cache with its shared disk
    // cache, and UserSharedPreference.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public IRecipeRepository recipeRepository() {  
    // Backed by a scoped module binding over an unscoped implementation provider, so it still
    // returns one RecipeRepositoryImpl per component.
    return provideRecipeRepositoryProvider.get();
  }

  @Override
  public ITalentRepository talentRepository() {  
    // Returns the talent repository, built on first call from the talent data-store factory and
    // talent mappers.
    return provideTalentRepositoryProvider.get();
  }

  /**
   * Collects the single required module before construction; build() can be called more than once
   * and each call returns a separate component with its own singletons.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called; build() treats null as not set.
     */
    private ApplicationModule applicationModule;
    
    /**
     * Private so the static builder() method is the only way to obtain one.
     */
    private Builder() {  
    }
    
    public ApplicationComponent build() {  
      // Guards the constructor: every module factory in initialize reads
      // builder.applicationModule, so a missing module is rejected here with IllegalStateException
      // naming the module class.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Passes this builder into the constructor, which reads only applicationModule from it.
      return new DaggerApplicationComponent(this);
    }
    
    public Builder applicationModule(ApplicationModule applicationModule) {  
      // Rejects null with a NullPointerException at once, so build() can only fail when the method
      // was never called; a second call replaces the first module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
    
    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {  
      // Still throws NullPointerException on null input before returning, even though the module
      // passed in is discarded.
      Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }
  }
}
