/*
 * Holds one banner's display and click data as plain fields: text, an image address and an Image,
 * the click target and click type, a jump description, and two URL arrays. There is no logic.
 * Every getter returns exactly what the matching setter stored, and unset fields stay null, or 0
 * for clickType.
 */
package com.caltarel.meishi.presentation.model.general;

public class Banner {

    private String clickObject;
    private String title;
    private String imageUrl;
    private String clickTargetUrl;
    private int clickType;
    /**
     * Refers to this package's top-level Parcelable JumpObject, whose type is an int, not to the
     * nested Jump.JumpObject, whose type is a String.
     */
    private JumpObject jump;
    /**
     * Both arrays are stored and returned by reference, so a caller that changes a returned array
     * changes this banner too.
     */
    private String[] impUrlList;
    private String[] clickUrlList;
    private Image image;
    private String desc;
    /**
     * Held as a String, not a boolean; nothing here parses it.
     */
    private String isnative;
    private String eventLabel;

    public Banner() {
    }

    public void setClickObject(String clickObject) {
        this.clickObject = clickObject;
    }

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

    public String getClickTargetUrl() {
        return clickTargetUrl;
    }

    public void setClickTargetUrl(String clickTargetUrl) {
        this.clickTargetUrl = clickTargetUrl;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public JumpObject getJump() {
        return jump;
    }

    public void setJump(JumpObject jump) {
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

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIsnative() {
        return isnative;
    }

    public void setIsnative(String isnative) {
        this.isnative = isnative;
    }

    public String getEventLabel() {
        return eventLabel;
    }

    public void setEventLabel(String eventLabel) {
        this.eventLabel = eventLabel;
    }

    public String getClickObject() {
        return clickObject;
    }

    public int getClickType() {
        return clickType;
    }

    public String getDesc() {
        return desc;
    }
}
