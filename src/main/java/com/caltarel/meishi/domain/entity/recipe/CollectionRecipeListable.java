package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.OffsetListable;

/**
 * Request for collected recipes paged by row id (offset_rowid, the rowId of OffsetListable): all collections, or the recipes of one dish (id).
 */
public class CollectionRecipeListable extends OffsetListable {
    /**
     * Defaults to ALL_COLLECTION, so a request that never calls setServiceType covers all
     * collections rather than one dish.
     */
    private ServiceType serviceType = ServiceType.ALL_COLLECTION;
    private String keyword;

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

    public enum ServiceType {
        ALL_COLLECTION, DISH_DETAIL
    }
}
