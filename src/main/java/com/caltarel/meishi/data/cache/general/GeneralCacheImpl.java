/*
 * Single entry point for general local data. Search history goes to HistorySearchSharedPreference
 * and location requests go to IMap. The place and food-material lists are parsed from bundled
 * asset files on every call. The main recommendation is read from and written to DiskCache under
 * one fixed key. Each asset is read synchronously when its method is called, not when the returned
 * Observable is subscribed.
 */
package com.caltarel.meishi.data.cache.general;

import android.content.Context;

import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.data.cache.DiskCache;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity;
import com.caltarel.meishi.data.entity.general.PlaceEntity;
import com.caltarel.meishi.data.entity.general.SearchEntity;
import com.caltarel.meishi.data.utils.map.IMap;
import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.entity.general.Location;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class GeneralCacheImpl implements IGeneralCache {


    /**
     * Shared key, so the entry written by saveMainRecommend is the one getMainRecommend reads.
     */
    private static final String KEY_MAIN_RECOMMEND = "main_recommend";



    private Context context;
    private HistorySearchSharedPreference sharedPreference;
    private IMap map;
    private DiskCache diskCache;

    @Inject
    GeneralCacheImpl(Context context, HistorySearchSharedPreference sharedPreference
            , IMap map, DiskCache diskCache) {
        this.context = context;
        this.sharedPreference = sharedPreference;
        this.map = map;
        this.diskCache = diskCache;
    }

    @Override
    public Observable<List<String>> addHistory(HistorySearch.Type type, String key) {
        return sharedPreference.addHistory(type, key);
    }

    @Override
    public Observable<List<String>> clearHistory(HistorySearch.Type type) {
        return sharedPreference.clearHistory(type);
    }

    @Override
    public Observable<List<String>> getHistoryList(HistorySearch.Type type) {
        return sharedPreference.getHistoryList(type);
    }

    @Override
    public Observable<List<PlaceEntity>> getPlaceList() {
        try {
            List<PlaceEntity> result = JsonParser.parseArray(context.getAssets().open("region_list.json"), PlaceEntity.class);
            return Observable.just(result);
        } catch (IOException e) {
            e.printStackTrace();
            // emits nothing and completes
            List<List<PlaceEntity>> result = new ArrayList<>();
            // Observable.from over an empty outer list has the declared element type but no items.
            // Subscribers therefore get only onCompleted, not an empty place list, when the asset
            // cannot be opened.
            return Observable.from(result);
        }
    }


    @Override
    public Observable<Location> requestLocation() {
        return map.requestLocation();
    }

    @Override
    public Observable<List<SearchEntity>> getAllFoodMaterialList() {
        try {
            // Same approach as getPlaceList: the asset is parsed by the same JsonParser call into
            // SearchEntity items.
            List<SearchEntity> result = JsonParser.parseArray(context.getAssets().open("foodMaterialList.txt"), SearchEntity.class);
            return Observable.just(result);
        } catch (IOException e) {
            e.printStackTrace();
            // emits nothing and completes
            List<List<SearchEntity>> result = new ArrayList<>();
            return Observable.from(result);
        }
    }

    @Override
    public Observable<MainRecommendEntity> getMainRecommend() {
        return diskCache.getObject(KEY_MAIN_RECOMMEND, MainRecommendEntity.class);
    }

    @Override
    public void saveMainRecommend(MainRecommendEntity item) {
        // Subscribes right away so the write runs without the caller subscribing. The emitted
        // value is ignored and errors are only printed, so callers cannot tell whether the save
        // succeeded.
        diskCache.put(KEY_MAIN_RECOMMEND, item).subscribe(o -> { }, Throwable::printStackTrace);
    }
}
