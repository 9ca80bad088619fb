package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;

/**
 * Page-numbered request for a dish list or a subject list.
 */
public class DishPageListable extends Listable {
    /**
     * Defaults to DISH_LIST; this request pages by page number through Listable, not by row id.
     */
    private ServiceType serviceType = ServiceType.DISH_LIST;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public enum ServiceType {
        DISH_LIST, SUBJECT_LIST
    }
}
