package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.OffsetListable;

/**
 * Request for a dish list paged by row id (offset_rowid, the rowId of OffsetListable): collected or own dishes.
 */
public class DishListable extends OffsetListable {
    /**
     * Defaults to COLLECTION_MY_DISH, so setServiceType is needed only to ask for COLLECTION_DISH.
     */
    private ServiceType serviceType = ServiceType.COLLECTION_MY_DISH;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public enum ServiceType {
        COLLECTION_MY_DISH, COLLECTION_DISH
    }
}
