/*
 * Implements the store repository by fetching data-layer entities from the store returned by
 * getNetDataStore and turning them into domain models. Each query method gets an RxJava Observable
 * from that store, then adds a map step that runs the matching injected mapper's transformTo on
 * every emitted entity or list, so subscribers receive only models. Arguments going the other way
 * are handled differently. An address model and the address search criteria are first converted
 * with a mapper's transform, while ids, keywords, GoodsSearch and Listable values are passed on as
 * given. Errors from the data store reach subscribers through the same Observable, because map
 * forwards them untouched.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.store.AddressSearchListEntityMapper;
import com.caltarel.meishi.data.em.store.AddressSearchListableEntityMapper;
import com.caltarel.meishi.data.em.store.DeliveryAddressEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsDetailEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsListEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsRankEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsSortEntityMapper;
import com.caltarel.meishi.data.em.store.RegionEntityMapper;
import com.caltarel.meishi.data.em.store.ShopEntityMapper;
import com.caltarel.meishi.data.em.store.StoreCommentListEntityMapper;
import com.caltarel.meishi.data.entity.general.PageListEntity;
import com.caltarel.meishi.data.entity.store.AddressSearchListEntity;
import com.caltarel.meishi.data.entity.store.DeliveryAddressEntity;
import com.caltarel.meishi.data.entity.store.GoodsDetailEntity;
import com.caltarel.meishi.data.entity.store.GoodsEntity;
import com.caltarel.meishi.data.entity.store.GoodsListEntity;
import com.caltarel.meishi.data.entity.store.GoodsRankEntity;
import com.caltarel.meishi.data.entity.store.GoodsSortEntity;
import com.caltarel.meishi.data.entity.store.RegionEntity;
import com.caltarel.meishi.data.entity.store.ShopEntity;
import com.caltarel.meishi.data.entity.store.StoreCommentListEntity;
import com.caltarel.meishi.data.store.store.IStoreDataStore;
import com.caltarel.meishi.data.store.store.StoreDataStoreFactory;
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
import com.caltarel.meishi.domain.respository.IStoreRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * When built by the injector, one instance is shared, so the final mapper fields are shared by
 * every call. The store factory is handed to the superclass rather than kept here.
 */
@Singleton
public class StoreRepositoryImpl extends RepositoryImpl<IStoreDataStore,StoreDataStoreFactory>
        implements IStoreRepository {

    /**
     * Used in both directions: transformTo for fetched address lists, and transform for an address
     * being inserted.
     */
    private final DeliveryAddressEntityMapper deliveryAddressEntityMapper;

    private final AddressSearchListEntityMapper searchAddressListEntityMapper;

    /**
     * Converts the caller's search criteria, and its result is what the data store's searchAddress
     * receives.
     */
    private final AddressSearchListableEntityMapper addressSearchListableEntityMapper;

    /**
     * Maps whole rank lists; the other goods, shop, comment and region mappers below follow the
     * same pattern for their own types.
     */
    private final GoodsRankEntityMapper gMapper;

    private final  GoodsSortEntityMapper gSMapper;

    private final GoodsListEntityMapper gLMapper;

    private final GoodsDetailEntityMapper gEMapper;

    private final ShopEntityMapper sMapper;

    private final StoreCommentListEntityMapper sLMapper;

    private final GoodsEntityMapper goodsEntityMapper;

    private final RegionEntityMapper mRMapper;

    @Inject
    StoreRepositoryImpl(StoreDataStoreFactory dataStoreFactory,
                        DeliveryAddressEntityMapper deliveryAddressEntityMapper,
                        AddressSearchListEntityMapper searchAddressListEntityMapper,
                        AddressSearchListableEntityMapper addressSearchListableEntityMapper,
                        GoodsRankEntityMapper gRMapper,
                        GoodsSortEntityMapper gSMapper,
                        GoodsListEntityMapper gLMapper,
                        GoodsDetailEntityMapper gEMapper,
                        ShopEntityMapper   sMapper,
                        StoreCommentListEntityMapper sLMapper,
                        GoodsEntityMapper goodsEntityMapper,
                        RegionEntityMapper rMapper) {
        // Java requires the superclass constructor to run before any field is assigned.
        super(dataStoreFactory);
        this.deliveryAddressEntityMapper = deliveryAddressEntityMapper;
        this.searchAddressListEntityMapper = searchAddressListEntityMapper;
        this.addressSearchListableEntityMapper = addressSearchListableEntityMapper;
        this.gMapper = gRMapper;
        this.gSMapper = gSMapper;
        this.gLMapper = gLMapper;
        this.gEMapper = gEMapper;
        this.sMapper = sMapper;
        this.sLMapper = sLMapper;
        this.goodsEntityMapper = goodsEntityMapper;
        // Written without this. because the parameter name rMapper differs from the field name.
        mRMapper = rMapper;
    }


    @Override
    public Observable<List<DeliveryAddressModel>> getAddressList() {
        // The mapper gets the whole List of entities and returns the List of models in one call
        // for each emission, not one call per element.
        final Observable<List<DeliveryAddressEntity>> netAddressList = getNetDataStore().getAddressList();
        return netAddressList.map(deliveryAddressEntityMapper::transformTo);

    }

    @Override
    public Observable<AddressSearchListModel> searchAddress(AddressSearchListable listable) {
        // The criteria are converted when searchAddress is called, before anyone subscribes. If
        // the mapper throws, the exception goes straight to the caller instead of arriving as
        // onError.
        final Observable<AddressSearchListEntity> observable = getNetDataStore().searchAddress(addressSearchListableEntityMapper
        .transform(listable));
        // The paged list entity is mapped to its model by the page-list mapper.
        return observable.map(entity->searchAddressListEntityMapper.transformTo(entity));
    }

    @Override
    public Observable<String> insertAddress(DeliveryAddressModel address) {
        // The address is converted at call time, as in searchAddress. The String emitted by the
        // data store is passed on without mapping.
        return getNetDataStore().insertAddress(deliveryAddressEntityMapper.transform(address));
    }

    @Override
    public Observable<Response> deleteAddress(String id) {
        // No mapper is needed because the data store already emits the domain Response type, so
        // its Observable is returned as is.
        return getNetDataStore().deleteAddress(id);
    }

    @Override
    public Observable<RegionModel> getLocateAddress() {
        final Observable<RegionEntity> entityObservable = getNetDataStore()
                .getLocateAddress();
        // The map step runs once for each emitted region entity. An exception thrown by the mapper
        // reaches the subscriber as onError.
        return entityObservable.map(mRMapper::transformTo);
    }

    @Override
    public Observable<List<GoodsRankModel>> getGoodsRank() {
        final Observable<List<GoodsRankEntity>> goodsRankModelList = getNetDataStore().getGoodsRank();
        // Same list-at-once mapping as the address list, using the rank mapper.
        return goodsRankModelList.map(gMapper::transformTo);
    }

    @Override
    public Observable<List<GoodsSortModel>> getGoodsSort() {
        final Observable<List<GoodsSortEntity>> goodsSortModelList = getNetDataStore().getGoodsSort();
        return goodsSortModelList.map(gSMapper::transformTo);
    }

    @Override
    public Observable<GoodsListModel> getGoodsList(GoodsSearch goodsSearch) {
        // The domain GoodsSearch goes to the data store unconverted, unlike the address search
        // criteria above. The one list entity that comes back becomes one GoodsListModel.
        final Observable<GoodsListEntity> goodsListModelObservable = getNetDataStore().getGoodsList(goodsSearch);
        return goodsListModelObservable.map(gLMapper::transformTo);
    }

    @Override
    public Observable<GoodsDetailModel> getGoodsDetail(final String goodsId) {
        // The id is passed on unchecked, so a null or empty goodsId reaches the data store as
        // given.
        final Observable<GoodsDetailEntity> goodsDetailModelObservable = getNetDataStore().getGoodsDetail(goodsId);
        return goodsDetailModelObservable.map(gEMapper::transformTo);
    }

    @Override
    public Observable<ShopModel> getShopDetail(final String shopId) {
        // Each emitted shop entity is mapped to one ShopModel.
        final Observable<ShopEntity> shopObservable = getNetDataStore().getShopDetail(shopId);
        return shopObservable.map(sMapper::transformTo);
    }

    @Override
    public Observable<StoreCommentListModel> getCommentList(Listable listable) {
        // The Listable paging criteria are passed through. The whole comment page entity maps to a
        // single StoreCommentListModel.
        final Observable<StoreCommentListEntity> observable = getNetDataStore().getCommentList(listable);
        return observable.map(sLMapper::transformTo);
    }

    @Override
    public Observable<List<GoodsModel>> getGoodsSearchList(String keyword) {
        // The keyword is neither trimmed nor validated here. Each emitted entity list becomes a
        // model list.
        final Observable<List<GoodsEntity>> goodsObservable = getNetDataStore().getGoodsSearchList(keyword);
        return goodsObservable.map(goodsEntityMapper::transformTo);
    }
}
