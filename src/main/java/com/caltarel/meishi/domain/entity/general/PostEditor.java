/*
 * Holds a service type together with type, recipe id, goods id and position strings; the service
 * type chooses between the two kinds of report, and the other fields are that report's parameters.
 */
package com.caltarel.meishi.domain.entity.general;

/**
 * Report to the server: a share or a statistics record.
 */
public class PostEditor {
    /**
     * Starts as POST_SHARE, so a report whose service type is never set reads as a share.
     */
    private ServiceType serviceType = ServiceType.POST_SHARE;
    private String type;
    private String recipeId;
    private String goodsId;
    /**
     * Position is a string here, unlike the int position in PostCommentEditor.
     */
    private String position;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Only two kinds exist; the field holds null only if setServiceType is given null.
     */
    public enum ServiceType {
        POST_SHARE, POST_STATISTICS
    }
}
