/*
 * Contract for the general local cache. It has three search-history operations keyed by
 * HistorySearch.Type, each emitting the resulting list. It also has asset-backed place and
 * food-material lists, a location request, and a read and a write of the main recommendation.
 */
package com.caltarel.meishi.data.cache.general;

import com.caltarel.meishi.data.cache.ICache;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity;
import com.caltarel.meishi.data.entity.general.PlaceEntity;
import com.caltarel.meishi.data.entity.general.SearchEntity;
import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.entity.general.Location;

import java.util.List;

import rx.Observable;

public interface IGeneralCache extends ICache {
    Observable<List<String>> addHistory(HistorySearch.Type type, String key);
    Observable<List<String>> clearHistory(HistorySearch.Type type);
    Observable<List<String>> getHistoryList(HistorySearch.Type type);

    Observable<List<PlaceEntity>> getPlaceList();

    Observable<Location> requestLocation();

    Observable<List<SearchEntity>> getAllFoodMaterialList();

    Observable<MainRecommendEntity> getMainRecommend();

    /**
     * Returns void, so callers get no signal about when, or whether, the save completes.
     */
    void saveMainRecommend(MainRecommendEntity mainRecommendEntity);
}
