/*
 * Listing request that adds a ServiceType to the inherited Listable fields; it starts as
 * Discover_Recommend, so only a setServiceType call moves it to one of the five Personal_Center
 * values.
 */
package com.caltarel.meishi.domain.entity.general;

public class DRecommendListable extends Listable {
    private ServiceType serviceType = ServiceType.Discover_Recommend;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public enum ServiceType {
        Discover_Recommend,
        Personal_Center_all, Personal_Center_Recipe,
        Personal_Center_Article, Personal_Center_Works, Personal_Center_Topic
    }
}
