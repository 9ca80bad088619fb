/*
 * Declares the store browsing contract: goods sorting, ranking, listing and search, goods and shop
 * detail, comments, and delivery addresses. Each call returns an rx Observable. Detail lookups and
 * address deletion are keyed by a String id.
 */
package com.caltarel.meishi.domain.respository;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.AddressSearchListModel;
import com.caltarel.meishi.domain.entity.store.AddressSearchListable;
import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.entity.store.GoodsDetailModel;
import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.domain.entity.store.GoodsRankModel;
import com.caltarel.meishi.domain.entity.store.GoodsSortModel;
import com.caltarel.meishi.domain.entity.store.RegionModel;
import com.caltarel.meishi.domain.entity.store.ShopModel;
import com.caltarel.meishi.domain.entity.store.StoreCommentListModel;

import java.util.List;

import rx.Observable;

public interface IStoreRepository extends IRepository {
    /**
     * getGoodsSort and getGoodsRank take no argument and emit whole lists.
     */
    Observable<List<GoodsSortModel>> getGoodsSort();

    Observable<List<GoodsRankModel>> getGoodsRank();

    /**
     * Structured goods query through a GoodsSearch object; compare getGoodsSearchList, which takes
     * a plain content string.
     */
    Observable<GoodsListModel> getGoodsList(GoodsSearch requestGoodsList);

    /**
     * Takes no input and emits one RegionModel.
     */
    Observable<RegionModel> getLocateAddress();

    Observable<GoodsDetailModel> getGoodsDetail(String id);

    Observable<ShopModel> getShopDetail(String id);

    /**
     * Free-text search that emits bare GoodsModel entries instead of the GoodsListModel wrapper.
     */
    Observable<List<GoodsModel>> getGoodsSearchList(String content);

    /**
     * Comment listing reuses the generic Listable request.
     */
    Observable<StoreCommentListModel> getCommentList(Listable storeCommentRequest);

    /**
     * Emits a String on insert, while deleteAddress emits the generic Response.
     */
    Observable<String> insertAddress(DeliveryAddressModel deliveryAddressModel);

    /**
     * Takes no argument and emits the full address list at once.
     */
    Observable<List<DeliveryAddressModel>> getAddressList();

    /**
     * Address search has dedicated listable and wrapper types.
     */
    Observable<AddressSearchListModel> searchAddress(AddressSearchListable addressSearchListRequest);

    /**
     * Deletion is keyed by the address's String id.
     */
    Observable<Response> deleteAddress(String id);
}
