/*
 * Goods listing request that adds a ServiceType and five string filters (keyword, storeId, sortId,
 * key, order) to the paging fields it inherits from Listable. Its constructors differ mainly in
 * which Listable constructor they call: none, the page size, an id, or page, size, id and type
 * together. Every constructor except the ServiceType one leaves serviceType at GoodsList, and that
 * one leaves every filter null.
 */
package com.caltarel.meishi.domain.entity.general;

public class GoodsSearch extends Listable {
    /**
     * Starts as GoodsList; only the ServiceType constructor or the setter changes it.
     */
    private ServiceType serviceType = ServiceType.GoodsList;
    private String keyword;
    private String storeId;
    private String sortId;
    private String key;
    private String order;

    public GoodsSearch() {
    }

    /**
     * Passes page, pageSize, id and type to Listable, then stores the filters as given, nulls
     * included.
     */
    public GoodsSearch(int page, int pageSize, String id, String type, String keyword, String storeId, String sortId, String key, String order) {
        super(page, pageSize, id, type);
        this.keyword = keyword;
        this.storeId = storeId;
        this.sortId = sortId;
        this.key = key;
        this.order = order;
    }

    public GoodsSearch(int pageSize, String keyword, String storeId, String sortId, String key, String order) {
        super(pageSize);
        this.keyword = keyword;
        this.storeId = storeId;
        this.sortId = sortId;
        this.key = key;
        this.order = order;
    }

    /**
     * Sets only the service type, so keyword and the other filters stay null until their setters
     * run.
     */
    public GoodsSearch(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Calls the no-argument Listable constructor implicitly, so paging fields keep whatever that
     * constructor sets.
     */
    public GoodsSearch(String keyword, String storeId, String sortId, String key, String order) {
        this.keyword = keyword;
        this.storeId = storeId;
        this.sortId = sortId;
        this.key = key;
        this.order = order;
    }

    public GoodsSearch(String id, String keyword, String storeId, String sortId, String key, String order) {
        super(id);
        this.keyword = keyword;
        this.storeId = storeId;
        this.sortId = sortId;
        this.key = key;
        this.order = order;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public enum ServiceType {
        GoodsList, MakeUpOrder, CartRecommend, MakeUpOrder_Privilege_Info, AliGoodsList
    }
}
