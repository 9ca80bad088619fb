/*
 * Carries one banner entry decoded by fastjson: display data, where a tap leads, and the tracking
 * URL lists to report against. Each field is bound to the JSON key named in its @JSONField, so
 * renaming a field or accessor does not change the wire format. Accessors store and return values
 * as given, with no validation or defaulting.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;

public class BannerEntity {

    /**
     * One banner can carry three image forms: structured ImageEntity objects under img and
     * cover_img, and a bare URL string under photo. The class does not choose between them.
     */
    @JSONField(name = "img")
    private ImageEntity image;
    @JSONField(name = "cover_img")
    private ImageEntity supportImage;
    @JSONField(name = "photo")
    private String imageUrl;
    /**
     * The jump target comes in two shapes, the raw string under jump and a parsed JumpObjectEntity
     * under jump0. Both are kept independently and never derived from each other.
     */
    @JSONField(name = "jump")
    private String jumpStr;
    @JSONField(name = "jump0")
    private JumpObjectEntity jump;
    @JSONField(name = "desc")
    private String desc;
    @JSONField(name = "is_native")
    private String isnative;
    @JSONField(name = "title")
    private String title;
    public String getIsnative() {
        return isnative;
    }

    public void setIsnative(String isnative) {
        this.isnative = isnative;
    }

    /**
     * Because this is an int field, an absent click_type reads as 0.
     */
    @JSONField(name = "click_type")
    private int clickType;
    @JSONField(name = "click_obj")
    private String clickObject;
    @JSONField(name = "click_trackingURL")
    private String clickTargetUrl;
    /**
     * The array getters below return the stored array itself, so writing into a returned array
     * changes this entity. pv_trackingURL fills the supportImpUrlList array, whereas
     * click_trackingURL is a single string.
     */
    @JSONField(name = "imp_urls")
    private String[] impUrlList;
    @JSONField(name = "click_urls")
    private String[] clickUrlList;
    @JSONField(name = "pv_trackingURL")
    private String[] supportImpUrlList;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getClickObject() {
        return clickObject;
    }

    public void setClickObject(String clickObject) {
        this.clickObject = clickObject;
    }

    public String getClickTargetUrl() {
        return clickTargetUrl;
    }

    public void setClickTargetUrl(String clickTargetUrl) {
        this.clickTargetUrl = clickTargetUrl;
    }


    public String getJumpStr() {
        return jumpStr;
    }

    public void setJumpStr(String jump) {
        this.jumpStr = jump;
    }

    public String[] getImpUrlList() {
        return impUrlList;
    }

    public void setImpUrlList(String[] impUrlList) {
        this.impUrlList = impUrlList;
    }

    public String[] getClickUrlList() {
        return clickUrlList;
    }

    public void setClickUrlList(String[] clickUrlList) {
        this.clickUrlList = clickUrlList;
    }


    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ImageEntity getSupportImage() {
        return supportImage;
    }

    public void setSupportImage(ImageEntity supportImage) {
        this.supportImage = supportImage;
    }

    public String[] getSupportImpUrlList() {
        return supportImpUrlList;
    }

    public void setSupportImpUrlList(String[] supportImpUrlList) {
        this.supportImpUrlList = supportImpUrlList;
    }
    public JumpObjectEntity getJump() {
        return jump;
    }

    public void setJump(JumpObjectEntity jump) {
        this.jump = jump;
    }
}
