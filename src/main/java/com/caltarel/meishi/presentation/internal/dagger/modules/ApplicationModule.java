/*
 * Binds the app's interface types to concrete classes for Dagger. Each @Provides method receives
 * an instance of an implementation class, which the component must be able to supply, and returns
 * that same object typed as the interface. Callers can then ask for ITalentRepository, IUserNet,
 * IMap and the like without naming an implementation. Every binding is marked @Singleton, so a
 * @Singleton-scoped component shares one instance of each across all injection points. The only
 * state is the Application passed to the constructor, which backs the Context binding.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import android.app.Application;
import android.content.Context;

import com.caltarel.meishi.data.cache.general.GeneralCacheImpl;
import com.caltarel.meishi.data.cache.general.IGeneralCache;
import com.caltarel.meishi.data.cache.recipe.IRecipeCache;
import com.caltarel.meishi.data.cache.recipe.RecipeCacheImpl;
import com.caltarel.meishi.data.cache.store.IStoreCache;
import com.caltarel.meishi.data.cache.store.StoreCacheImpl;
import com.caltarel.meishi.data.cache.talent.ITalentCache;
import com.caltarel.meishi.data.cache.talent.TalentCacheImpl;
import com.caltarel.meishi.data.cache.user.IUserCache;
import com.caltarel.meishi.data.cache.user.UserCacheImpl;
import com.caltarel.meishi.data.executor.JobExecutor;
import com.caltarel.meishi.data.net.api.service.GeneralRetrofitNetImpl;
import com.caltarel.meishi.data.net.api.service.RecipeRetrofitNetImpl;
import com.caltarel.meishi.data.net.api.service.StoreRetrofitNetImpl;
import com.caltarel.meishi.data.net.api.service.TalentRetrofitNetImpl;
import com.caltarel.meishi.data.net.api.service.UserRetrofitNetImpl;
import com.caltarel.meishi.data.net.general.IGeneralNet;
import com.caltarel.meishi.data.net.recipe.IRecipeNet;
import com.caltarel.meishi.data.net.store.IStoreNet;
import com.caltarel.meishi.data.net.talent.ITalentNet;
import com.caltarel.meishi.data.net.user.IUserNet;
import com.caltarel.meishi.data.respository.GeneralRepositoryImpl;
import com.caltarel.meishi.data.respository.RecipeRepositoryImpl;
import com.caltarel.meishi.data.respository.StoreCartRepositoryImpl;
import com.caltarel.meishi.data.respository.StoreOrderRepositoryImpl;
import com.caltarel.meishi.data.respository.StoreRepositoryImpl;
import com.caltarel.meishi.data.respository.TalentRepositoryImpl;
import com.caltarel.meishi.data.respository.UserRepositoryImpl;
import com.caltarel.meishi.data.utils.map.BaiduMapImpl;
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
import com.caltarel.meishi.presentation.internal.dagger.UIThread;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module for the Application.
 */
@dagger.Module
public class ApplicationModule {
    /**
     * The process-wide Application, and the only value this module stores; provideApplication
     * hands it out unchanged.
     */
    private final Application application;

    /**
     * The module has no no-arg constructor, so whoever builds the component has to pass an
     * instance created with the Application.
     */
    public ApplicationModule(Application application){
        this.application = application;
    }

    /**
     * Exposes the Application as plain Context, so any class that injects Context receives this
     * application-wide object.
     */
    @Provides
    @Singleton
    Context provideApplication(){
        return this.application;
    }

    /**
     * Domain code that depends on ThreadExecutor is given the data-layer JobExecutor instance.
     */
    @Provides @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor){
        return jobExecutor;
    }

    /**
     * PostExecutionThread resolves to UIThread, so the domain layer never names the dagger-package
     * class directly.
     */
    @Provides @Singleton
    PostExecutionThread providePostExecutor(UIThread uiThread) {
        return uiThread;
    }

    /**
     * Repository bindings: the domain layer depends on interfaces in domain.respository, and the
     * data layer's Impl classes are injected in their place. Swapping an implementation means
     * changing only the parameter type here.
     */
    @Provides @Singleton
    IStoreRepository provideStoreRepository(StoreRepositoryImpl storeRepository){
        return storeRepository;
    }

    @Provides @Singleton
    IStoreOrderRepository provideStoreOrderRepository(StoreOrderRepositoryImpl storeOrderRepository){
        return storeOrderRepository;
    }

    /**
     * The method name says ShopCart, but it binds IStoreCartRepository to StoreCartRepositoryImpl.
     * The matching factory class calls it by this exact name, so a rename must be made in both
     * places.
     */
    @Provides @Singleton
    IStoreCartRepository provideStoreShopCartRepository(StoreCartRepositoryImpl storeOrderRepository){
        return storeOrderRepository;
    }

    @Provides @Singleton
    IGeneralRepository provideGeneralRepository(GeneralRepositoryImpl generalRepository){
        return generalRepository;
    }

    @Provides @Singleton
    IUserRepository provideUserRepository(UserRepositoryImpl generalRepository){
        return generalRepository;
    }

    @Provides @Singleton
    IRecipeRepository provideRecipeRepository(RecipeRepositoryImpl recipeRepository){
        return recipeRepository;
    }

    @Provides @Singleton
    ITalentRepository provideTalentRepository(TalentRepositoryImpl talentRepository){
        return talentRepository;
    }

    /**
     * Cache bindings for general, user, store, recipe and talent data; each returns the Impl it is
     * given.
     */
    @Provides @Singleton
    IGeneralCache provideGeneralCache(GeneralCacheImpl iGeneralCache){
        return iGeneralCache;
    }

    @Provides @Singleton
    IUserCache provideUserCache(UserCacheImpl iUserCache){
        return iUserCache;
    }

    @Provides @Singleton
    IStoreCache provideStoreCache(StoreCacheImpl iStoreCache){
        return iStoreCache;
    }

    @Provides @Singleton
    IRecipeCache provideRecipeCache(RecipeCacheImpl iRecipeCache){
        return iRecipeCache;
    }

    @Provides @Singleton
    ITalentCache provideTalentCache(TalentCacheImpl iTalentCache){
        return iTalentCache;
    }

    /**
     * Network bindings: each area's net interface resolves to the class of matching name in
     * data.net.api.service.
     */
    @Provides @Singleton
    IUserNet provideUserNet(UserRetrofitNetImpl iUserNet){
        return iUserNet;
    }

    @Provides @Singleton
    IGeneralNet provideGeneralNet(GeneralRetrofitNetImpl iUserNet){
        return iUserNet;
    }

    @Provides @Singleton
    IStoreNet provideStoreNet(StoreRetrofitNetImpl iUserNet){
        return iUserNet;
    }

    @Provides @Singleton
    IRecipeNet provideRecipeNet(RecipeRetrofitNetImpl iUserNet){
        return iUserNet;
    }

    @Provides @Singleton
    ITalentNet provideTalentNet(TalentRetrofitNetImpl iUserNet){
        return iUserNet;
    }

    /**
     * IMap resolves to BaiduMapImpl, so map code elsewhere depends only on the interface.
     */
    @Provides @Singleton
    IMap provideMap(BaiduMapImpl baiduMap) {return baiduMap;}
}
