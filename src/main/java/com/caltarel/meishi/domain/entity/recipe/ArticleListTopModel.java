/*
 * Holds the two lists shown above an article list: banner images in topImgs and navigation entries
 * in navigations, set through the two-argument constructor or the setters.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.BannerModel;
import com.caltarel.meishi.domain.entity.general.NavigationModel;

import java.util.List;

public class ArticleListTopModel {

    private List<BannerModel> topImgs;

    private List<NavigationModel> navigations;

    public ArticleListTopModel() {
    }

    /**
     * Stores the given list references as they are; the no-argument constructor leaves both lists
     * null.
     */
    public ArticleListTopModel(List<BannerModel> topImgs, List<NavigationModel> navigations) {
        this.topImgs = topImgs;
        this.navigations = navigations;
    }

    public List<BannerModel> getTopImgs() {
        return topImgs;
    }

    public void setTopImgs(List<BannerModel> topImgs) {
        this.topImgs = topImgs;
    }

    public List<NavigationModel> getNavigations() {
        return navigations;
    }

    public void setNavigations(List<NavigationModel> navigations) {

        this.navigations = navigations;
    }
}
