/*
 * Holds the top part of an article list response, a list of BannerEntity images and a list of
 * NavigationEntity entries, both filled by fastjson from the JSON keys named in the annotations.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.BannerEntity;
import com.caltarel.meishi.data.entity.general.NavigationEntity;

import java.util.List;

public class ArticleListTopEntity {

    /**
     * The Java names differ from the JSON keys, so the annotations supply "top_imgs" and
     * "classes"; either list stays null if its key is missing.
     */
    @JSONField(name = "top_imgs")
    private List<BannerEntity> topImgs;
    @JSONField(name = "classes")
    private List<NavigationEntity> navigations;

    public ArticleListTopEntity() {
    }

    public ArticleListTopEntity(List<BannerEntity> topImgs, List<NavigationEntity> navigations) {
        this.topImgs = topImgs;
        this.navigations = navigations;
    }

    public List<BannerEntity> getTopImgs() {
        return topImgs;
    }

    public void setTopImgs(List<BannerEntity> topImgs) {
        this.topImgs = topImgs;
    }

    public List<NavigationEntity> getNavigations() {
        return navigations;
    }

    public void setNavigations(List<NavigationEntity> navigations) {
        this.navigations = navigations;
    }

}
