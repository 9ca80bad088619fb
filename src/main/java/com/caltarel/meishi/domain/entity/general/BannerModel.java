/*
 * Carries one banner entry as plain mutable state with no logic beyond field access: text, an
 * image given both as an ImageModel and as a URL string, click settings, a JumpObjectModel and two
 * arrays of URLs. Nothing links the image field to imageUrl, or clickType to the other click
 * fields, so callers choose which to read. HomeChallengeModel keeps a list of these as its banner.
 */
package com.caltarel.meishi.domain.entity.general;

public class BannerModel {
    private JumpObjectModel jump;

    public String getIsnative() {
        return isnative;
    }

    public void setIsnative(String isnative) {
        this.isnative = isnative;
    }

    private String isnative;

    /**
     * The getter and setter pass the array reference itself, so edits made through either side
     * show up in this object.
     */
    private String[] impUrlList;

    private String[] clickUrlList;

    private String title;

    private String desc;

    private ImageModel image;

    private String imageUrl;

    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int clickType;

    private String clickObject;

    private String clickTargetUrl;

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

    public JumpObjectModel getJump() {
        return jump;
    }

    public void setJump(JumpObjectModel jump) {
        this.jump = jump;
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

    public ImageModel getImage() {
        return image;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
