/*
 * Groups a list of banners with the data for laying them out: an id, a height, a scale, a position
 * string, and gif and show flags. Fields are only stored and returned; the numbers default to 0
 * and the flags to false.
 */
package com.caltarel.meishi.presentation.model.general;

import java.util.List;

public class BannerInfo {

    private String id;
    private int height;
    private boolean gif;
    private String pos;
    private float scale;
    private boolean show;
    /**
     * The list is kept by reference, not copied.
     */
    private List<Banner> bannerList;

    public BannerInfo() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public String getId() {
        return id;
    }
}
