/*
 * Bundles the two lists shown at the head of a recipe list, Banner images and Navigation entries.
 * It is a plain holder with no logic, and the two-argument constructor stores both references as
 * given.
 */
package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.presentation.model.general.Banner;
import com.caltarel.meishi.presentation.model.general.Navigation;

import java.util.List;

/**
 * 功能:菜谱列表头部
 */
public class ArticleListTop {

    private List<Banner> topImgs;

    private List<Navigation> navigations;

    public ArticleListTop() {

    }

    public ArticleListTop(List<Banner> topImgs, List<Navigation> navigations) {
        this.topImgs = topImgs;
        this.navigations = navigations;
    }

    public List<Banner> getTopImgs() {
        return topImgs;
    }

    public void setTopImgs(List<Banner> topImgs) {
        this.topImgs = topImgs;
    }

    public List<Navigation> getNavigations() {
        return navigations;
    }

    public void setNavigations(List<Navigation> navigations) {
        this.navigations = navigations;
    }
}
