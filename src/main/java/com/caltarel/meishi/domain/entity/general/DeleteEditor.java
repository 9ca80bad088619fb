/*
 * Mutable request holder whose serviceType selects one of two targets, MY_DISH or COLLECTION_DISH,
 * beside the item's id and type.
 */
package com.caltarel.meishi.domain.entity.general;

/**
 * Delete request; the position is the list row of the deleted item.
 */
public class DeleteEditor {
    /**
     * Defaults to MY_DISH, so a request built without setServiceType targets that service.
     */
    private ServiceType serviceType = ServiceType.MY_DISH;
    private String id;
    private String type;
    /**
     * An int that starts at 0, so an unset position reads as 0.
     */
    private int position;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public enum ServiceType {
        MY_DISH, COLLECTION_DISH
    }
}
